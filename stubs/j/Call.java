// Stand-in for Retrofit's Call (retrofit2.Call, shortened package).
package j;

public interface Call<T> {
    void enqueue(Callback<T> callback);
}
