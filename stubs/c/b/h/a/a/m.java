// Stand-in for AWS's TransferState enum (obfuscated name).
package c.b.h.a.a;

public enum m {
    IN_PROGRESS, COMPLETED, FAILED
}
