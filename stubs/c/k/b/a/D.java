// Stand-in for ExoPlayer's Player.EventListener default bodies (desugared): each does nothing.
package c.k.b.a;

public class D {
    public static void a(C.b_2 l, j_2 parameters) {
    }

    public static void a(C.b_2 l, A error) {
    }

    public static void b(C.b_2 l, int repeatMode) {
    }

    public static void a(C.b_2 l, int reason) {
    }

    public static void a(C.b_2 l) {
    }

    public static void b(C.b_2 l, boolean shuffle) {
    }

    public static void a(C.b_2 l, c.k.b.a.i.L groups, c.k.b.a.k.k_2 selections) {
    }

    public static void a(C.b_2 l, boolean isLoading) {
    }

    public static void a(C.b_2 l, M timeline, Object manifest, int reason) {
    }
}
