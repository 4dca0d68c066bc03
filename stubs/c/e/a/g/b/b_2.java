// Stand-in for Glide's Transition (com.bumptech.glide.request.transition.Transition).
package c.e.a.g.b;

public interface b_2<R> {
}
