// Stand-in for Play services' OnCompleteListener (com.google.android.gms.tasks.OnCompleteListener).
package c.k.b.b.k;

public interface c_2<TResult> {
    void a(g_2<TResult> task);
}
