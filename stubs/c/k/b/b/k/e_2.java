// Stand-in for Play services' OnSuccessListener (com.google.android.gms.tasks.OnSuccessListener).
package c.k.b.b.k;

public interface e_2<TResult> {
    void a(TResult result);
}
