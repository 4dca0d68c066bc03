// Stand-in for Retrofit's Callback (retrofit2.Callback, shortened package).
package j;

public interface Callback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);
}
