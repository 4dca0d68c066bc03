// Stand-in for Firebase Auth's AuthResult (obfuscated name).
package c.k.c.b;

public class c_2 {
    public final n user;

    public c_2(n user) {
        this.user = user;
    }
}
