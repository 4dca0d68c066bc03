// Stand-in for Retrofit's Callback (retrofit2.Callback, shortened name): a(call, response) and a(call, error).
package j;

public interface d_2<T> {
    void a(b_2<T> call, u<T> response);

    void a(b_2<T> call, Throwable t);
}
