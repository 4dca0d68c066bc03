// Stand-in for AWS's logging Log interface (obfuscated name).
package c.b.f;

public interface c_2 {
    void debug(Object message);
}
