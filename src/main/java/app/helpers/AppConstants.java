package app.helpers;

public class AppConstants {
    public static String linkKey = "link";
    public static final c.b.i.d_2 region = c.b.i.d_2.US_EAST_1;

}
