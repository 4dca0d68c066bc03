// Stand-in for Play services' ApiException (obfuscated name): a failed call with its status code.
package c.k.b.b.d.a;

public class b_2 extends Exception {
    public final int statusCode;

    public b_2(int statusCode) {
        super(statusCode + ": ");
        this.statusCode = statusCode;
    }
}
