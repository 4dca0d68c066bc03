// Stand-in for AWS's TransferUtility: an upload copies the file into the local bucket folder.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import com.amazonaws.services.s3.AmazonS3Client;

public class TransferUtility {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final AmazonS3Client s3;

    /**
     * The context is ignored here.
     */
    public TransferUtility(AmazonS3Client s3, Context context) {
        this.s3 = s3;
    }

    /** Copies the file to bucket/key and reports IN_PROGRESS, the bytes copied and COMPLETED (or the error and FAILED). */
    public TransferObserver upload(String bucket, String key, File file) {
        // Unlike AWS's upload, which runs in the background through its transfer service, this
        // copies the whole file on the calling thread before returning; each event is still posted
        // to the main looper.
        TransferObserver observer = new TransferObserver(IDS.incrementAndGet());
        int id = observer.id;
        observer.report(l -> l.onStateChanged(id, TransferState.IN_PROGRESS));
        File target = s3.objectFile(bucket, key);
        long total = file.length();
        target.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            long done = 0;
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                long current = done += n;
                observer.report(l -> l.onProgressChanged(id, current, total));
            }
        } catch (IOException e) {
            observer.report(l -> l.onError(id, e));
            observer.report(l -> l.onStateChanged(id, TransferState.FAILED));
            return observer;
        }
        observer.report(l -> l.onStateChanged(id, TransferState.COMPLETED));
        return observer;
    }
}
