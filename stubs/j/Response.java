// Stand-in for Retrofit's Response (retrofit2.Response, shortened package).
package j;

public class Response<T> extends u<T> {
    public T body() {
        return b;
    }
}
