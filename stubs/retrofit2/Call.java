// Stand-in for Retrofit's Call (retrofit2.Call): one type for the j.b_2 and j.Call spellings, enqueued with any callback kind.
package retrofit2;

public interface Call<T> extends j.b_2<T>, j.Call<T> {
    void a(Callback<T> callback);

    void a(j.Callback<T> callback);

    void enqueue(Callback<T> callback);

    void enqueue(j.d_2<T> callback);
}
