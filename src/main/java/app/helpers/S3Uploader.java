package app.helpers;

import android.content.Context;
import android.util.Log;

import app.callbacks.AmazonErrorListener;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;

import java.io.File;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;

public class S3Uploader {

    public static S3Uploader instance;
    public CognitoCachingCredentialsProvider s3Client = null;
    public AmazonS3Client clientFactory = null;
    public TransferUtility transferUtility = null;

    public S3Uploader(Context context, String bucketName) {
        if (this.s3Client == null) {
            this.s3Client = new CognitoCachingCredentialsProvider(context.getApplicationContext(), bucketName, AppConstants.region);
        }
        this.s3Client = s3Client;

        if (this.clientFactory == null) {
            this.clientFactory = new AmazonS3Client(this.s3Client);
        }

        this.clientFactory = this.clientFactory;

        if (this.transferUtility == null) {
            this.transferUtility = new TransferUtility(this.clientFactory, context.getApplicationContext());
        }
        this.transferUtility = this.transferUtility;

    }



    public void uploadFile(String bucketName, String getS3Keyname, File getFilename, UploadCallback callback) {
        Log.d("Amazon transferUtility", transferUtility +"Amazon transferUtility file = "+getFilename);
        if (transferUtility != null && getFilename != null){
    	    transferUtility.upload(bucketName,getS3Keyname,getFilename).setTransferListener(new S3TransferListener(this, callback));
        }
        else {
            AmazonErrorListener amazonErrorListener = (AmazonErrorListener) callback;
            amazonErrorListener.onError("Amamzones3 is not intialize or File is empty !");
        }
    }

    public interface UploadCallback {

    }
}
