// Stand-in for AWS's TransferListener (obfuscated name).
package c.b.h.a.a;

public interface f_2 {
    /** onStateChanged */
    void a(int id, m state);

    /** onProgressChanged */
    void a(int id, long bytesCurrent, long bytesTotal);

    /** onError */
    void a(int id, Exception ex);
}
