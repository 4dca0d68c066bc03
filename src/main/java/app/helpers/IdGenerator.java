/*
 * Hands out increasing long ids, seeded from the current clock time.
 */
package app.helpers;

public class IdGenerator {

    public static long counter = System.currentTimeMillis();

    public static synchronized long nextId() {
        return counter++;
    }
}
