// Stand-in for Facebook's GraphResponse (obfuscated name).
package c.g;

public class J {
}
