// Stand-in for Gson's @Expose (com.google.gson.annotations.Expose): marks a field for a Gson built with q.b().
package c.k.d.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface a_2 {
}
