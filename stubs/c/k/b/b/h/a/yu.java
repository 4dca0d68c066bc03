// Stand-in for protobuf-nano's CodedOutputByteBufferNano size helpers (obfuscated name).
package c.k.b.b.h.a;

public class yu {
    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    private static int tagSize(int field) {
        return varintSize((field << 3) & 0xFFFFFFFFL);
    }

    /** computeInt32Size: negative values take ten bytes. */
    public static int c(int field, int value) {
        return tagSize(field) + (value >= 0 ? varintSize(value) : 10);
    }

    /** computeInt64Size */
    public static int b(int field, long value) {
        return tagSize(field) + varintSize(value);
    }
}
