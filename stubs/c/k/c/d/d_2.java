// Stand-in for Firebase Dynamic Links' ShortDynamicLink (obfuscated name).
package c.k.c.d;

public interface d_2 {
}
