package app.helpers;

import android.content.Context;
import android.util.Log;

import app.callbacks.AmazonErrorListener;

import c.b.a.t;

import java.io.File;

public class S3Uploader {

    public static S3Uploader instance;
    public t s3Client = null;
    public c.b.k.b.c_2 clientFactory = null;
    public c.b.h.a.a.t transferUtility = null;

    public S3Uploader(Context context, String bucketName) {
        if (this.s3Client == null) {
            this.s3Client = new t(context.getApplicationContext(), bucketName, AppConstants.region);
        }
        this.s3Client = s3Client;

        if (this.clientFactory == null) {
            this.clientFactory = new c.b.k.b.c_2(this.s3Client);
        }

        this.clientFactory = this.clientFactory;

        if (this.transferUtility == null) {
            this.transferUtility = new c.b.h.a.a.t(this.clientFactory, context.getApplicationContext());
        }
        this.transferUtility = this.transferUtility;

    }



    public void uploadFile(String bucketName, String getS3Keyname, File getFilename, UploadCallback callback) {
        Log.d("Amazon transferUtility", transferUtility +"Amazon transferUtility file = "+getFilename);
        if (transferUtility != null && getFilename != null){
    	    transferUtility.a(bucketName,getS3Keyname,getFilename).a(new S3TransferListener(this, callback));
        }
        else {
            AmazonErrorListener amazonErrorListener = (AmazonErrorListener) callback;
            amazonErrorListener.onError("Amamzones3 is not intialize or File is empty !");
        }
    }

    public interface UploadCallback {

    }
}
