// Stand-in for protobuf-nano's CodedOutputByteBufferNano: its size helpers.
package com.google.protobuf.nano;

public class CodedOutputByteBufferNano {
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

    /** Negative values take ten bytes. */
    public static int computeInt32Size(int field, int value) {
        return tagSize(field) + (value >= 0 ? varintSize(value) : 10);
    }

    public static int computeInt64Size(int field, long value) {
        return tagSize(field) + varintSize(value);
    }
}
