// Stand-in for Retrofit's Response (retrofit2.Response): the same object serves j.u and j.Response.
package retrofit2;

public class Response<T> extends j.Response<T> {
}
