// Stand-in for Zoomy: its default configuration.
package c.a.a;

public class e_2 {
    public static f_2 a = new f_2();
}
