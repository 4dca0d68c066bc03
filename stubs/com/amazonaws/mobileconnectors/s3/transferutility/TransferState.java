// Stand-in for AWS's TransferState enum.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    /**
     * Only three states here; AWS's enum also has WAITING, PAUSED, CANCELED and others.
     */
    IN_PROGRESS, COMPLETED, FAILED
}
