// Stand-in for AWS's AmazonS3Client (obfuscated name): a local bucket folder per bucket, under the setting s3.bucket.dir.
package c.b.k.b;

import java.io.File;

import c.b.a.t;

public class c_2 {
    public final t credentials;

    public c_2(t credentials) {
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
