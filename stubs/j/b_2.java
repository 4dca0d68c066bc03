// Stand-in for Retrofit's Call (retrofit2.Call, shortened name): a(..) enqueues.
package j;

public interface b_2<T> {
    void a(d_2<T> callback);
}
