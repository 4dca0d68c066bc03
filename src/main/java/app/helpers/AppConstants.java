/*
 * Shared constants: a changeable link key string and the fixed AWS region.
 */
package app.helpers;

import com.amazonaws.regions.Regions;

public class AppConstants {
    public static String linkKey = "link";
    public static final Regions region = Regions.US_EAST_1;

}
