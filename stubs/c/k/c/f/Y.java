// Stand-in for Firebase Instance ID's InstanceIdResult implementation (obfuscated name).
package c.k.c.f;

public class Y {
    private final String token;

    public Y(String token) {
        this.token = token;
    }

    /** getToken */
    public String a() {
        return token;
    }
}
