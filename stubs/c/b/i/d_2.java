// Stand-in for AWS's Regions enum (obfuscated name).
package c.b.i;

public enum d_2 {
    US_EAST_1
}
