// Stand-in for Retrofit's Response (retrofit2.Response, shortened name): a = raw response line, b = parsed body (null unless 2xx).
package j;

public class u<T> {
    public Object a;
    public T b;
}
