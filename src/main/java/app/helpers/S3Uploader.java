/*
 * Sets up S3 uploads. The constructor builds Cognito credentials for the given identity pool in
 * the fixed region, then an S3 client from them, then a TransferUtility, all on the application
 * context. uploadFile then starts an upload whose progress goes to an S3TransferListener.
 */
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
    public CognitoCachingCredentialsProvider credentialsProvider = null;
    public AmazonS3Client clientFactory = null;
    public TransferUtility transferUtility = null;

    public S3Uploader(Context context, String identityPoolId) {
        if (this.credentialsProvider == null) {
            this.credentialsProvider = new CognitoCachingCredentialsProvider(context.getApplicationContext(), identityPoolId, AppConstants.region);
        }

        if (this.clientFactory == null) {
            this.clientFactory = new AmazonS3Client(this.credentialsProvider);
        }

        if (this.transferUtility == null) {
            this.transferUtility = new TransferUtility(this.clientFactory, context.getApplicationContext());
        }

    }



    /**
     * With no TransferUtility or a null file nothing is uploaded; the callback, cast to
     * AmazonErrorListener, gets an error message instead.
     */
    public void uploadFile(String bucketName, String keyName, File file, UploadCallback callback) {
        Log.d("Amazon transferUtility", transferUtility +"Amazon transferUtility file = "+file);
        if (transferUtility != null && file != null){
    	    transferUtility.upload(bucketName,keyName,file).setTransferListener(new S3TransferListener(this, callback));
        }
        else {
            ((AmazonErrorListener) callback).onError("Amamzones3 is not intialize or File is empty !");
        }
    }

    /**
     * Empty marker type; callers pass an AmazonErrorListener, which both this class and the
     * listener cast to.
     */
    public interface UploadCallback {

    }
}
