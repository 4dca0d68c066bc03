// Stand-in for AWS's Regions enum.
package com.amazonaws.regions;

public enum Regions {
    /**
     * Only one region here; AWS's enum lists many.
     */
    US_EAST_1
}
