// Stand-in for AWS's AmazonS3Client: a local bucket folder per bucket, under the setting s3.bucket.dir.
package com.amazonaws.services.s3;

import java.io.File;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;

public class AmazonS3Client {
    public final CognitoCachingCredentialsProvider credentials;

    /**
     * Keeps only the credentials and never connects to S3, unlike AWS's client; objects live in
     * local folders.
     */
    public AmazonS3Client(CognitoCachingCredentialsProvider credentials) {
        this.credentials = credentials;
    }

    /** Where an object is stored: s3.bucket.dir (default: the app's files dir, else java.io.tmpdir, plus "s3") / bucket / key. */
    public File objectFile(String bucket, String key) {
        String dir = System.getProperty("s3.bucket.dir");
        if (dir == null) {
            File base = credentials.context != null ? credentials.context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
            dir = new File(base, "s3").getPath();
        }
        return new File(new File(dir, bucket), key);
    }
}
