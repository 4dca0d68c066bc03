// Stand-in for Facebook's FacebookException (obfuscated name).
package c.g;

public class p extends RuntimeException {
    public p(String message) {
        super(message);
    }
}
