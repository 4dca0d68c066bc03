/*
 * Lets a signed-in user edit their display name and replace their profile picture, then sends the
 * changes to the server. onCreate fills the form from the session preferences. Tapping the picture
 * asks for storage and camera permissions. A camera or gallery result is then copied to a local
 * file, turned upright from its EXIF tag, shown, and handed to uploadImage for the S3 upload.
 * validate sends the trimmed name together with whatever profileImageUrl holds: it starts as the
 * stored profile_image value and can be replaced through setProfileImageUrl. newProfileImageFile
 * and newProfileImageUri come from prepareNewImageFile, while photoFile and imageFilePath come
 * from createImageFile and are kept in the saved instance state.
 */
package com.app.pocketnews.Activity;

import app.util.AppUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.AmazonErrorListener;
import app.callbacks.MediaScanCallback;
import app.callbacks.UserProfileResultListener;
import app.callbacks.UserProfileCallback;
import app.callbacks.UserProfileCancelListener;
import app.callbacks.UserProfileConfirmListener;
import app.callbacks.UserProfilePermissionListener;
import app.common.LoadingDialog;
import app.helpers.S3Uploader;
import app.network.NetworkApplication;
import app.prefs.SessionPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.app.pocketnews.Utils.Network.WebInterface;
import com.karumi.dexter.Dexter;
import com.pocket.news.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class UserProfileActivity extends AppCompatActivity implements View.OnClickListener {

    public EditText nameEditText, mobileEditText;
    public Button saveButton;
    public RelativeLayout imageLayout;
    public ImageButton backButton;
    /**
     * Request code for the gallery pick. The camera uses the literal 100, and onActivityResult
     * tells the two results apart by these codes.
     */
    public static int pickImageRequestCode = 901;
    public String profileImageUrl="";
    /**
     * After prepareNewImageFile this is a file URI for newProfileImageFile, but openCamera
     * overwrites it with a content URI. uploadImage takes the S3 key's file name from whichever
     * value is current.
     */
    public Uri newProfileImageUri;
    public File newProfileImageFile;
    public String fileName;
    public String storageState;
    public String userName;
    public CircleImageView profileImageView;
    /**
     * Destination of the camera capture, set by openCamera through createImageFile. The
     * request-100 result rewrites this file and uploads it.
     */
    public File photoFile = null;
    public String imageFilePath;
    public TextView titleText;
    public LoadingDialog progressDialog;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);

        // Installs a VM policy with no detections enabled, replacing whatever policy was active
        // for the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        activity = this;
        progressDialog = new LoadingDialog(activity);
        nameEditText = findViewById(R.id.etName);
        mobileEditText = findViewById(R.id.etMobile);
        saveButton = findViewById(R.id.btnSave);
        TextView chanegPwTextView = findViewById(R.id.tvChangePassword);
        imageLayout = findViewById(R.id.layout_profile_image);
        titleText = findViewById(R.id.tvToolbarTitle);
        backButton = findViewById(R.id.ib_back);
        profileImageView = findViewById(R.id.ivProfileImage);

        imageLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Gives newProfileImageFile a name before any gallery result can be written to it.
        // openDialog prepares a fresh name each time it opens.
        prepareNewImageFile();
        titleText.setText("Update Profile");
        titleText.setTextColor(getResources().getColor(R.color.white));

        userName = SessionPrefs.getInstance(activity).prefs.getString("name", "");
        profileImageUrl = SessionPrefs.getInstance(activity).prefs.getString("profile_image", "");
        // Glide runs only when a URL is stored. If loading fails, the default profile mipmap is
        // shown. With no URL, the layout's own image stays.
        if (!TextUtils.isEmpty(profileImageUrl)) {
            Glide.with(activity)
                    .load(profileImageUrl)
                    .apply(new RequestOptions()
                    .error(R.mipmap.profile_default)
                    .dontAnimate())
                    .into(profileImageView);
        }

        nameEditText.setText(userName);
        // An empty stored mobile number shows the placeholder text instead.
        if(SessionPrefs.getInstance(activity).prefs.getString("mobile", "").equals("")){
            mobileEditText.setText("Not Available");
        }else{
            mobileEditText.setText(SessionPrefs.getInstance(activity).prefs.getString("mobile", ""));
        }
        // The field is disabled in both cases, so only the name can be changed here.
        mobileEditText.setEnabled(false);
    }

    @Override
    public void onClick(View view) {

        // Only the three views registered in onCreate reach this switch. Any other id matches no
        // case and does nothing.
        switch (view.getId()) {
            case R.id.layout_profile_image:
                requestImagePermissions();
                break;

            case R.id.btnSave:
                validate();
                break;

            case R.id.ib_back:
                finish();
                break;
        }
    }

    public void showProgress(){
        if(progressDialog!=null){
            progressDialog.show();
        }
    }

    public void hideProgress(){
        // Dismisses only a dialog that is showing, so calling this twice, or before showProgress,
        // does nothing.
        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    public void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Success");
        builder.setMessage("Profile updated successfully");
        // The OK button's handling lives in UserProfileResultListener.
        builder.setPositiveButton("OK", new UserProfileResultListener(this));
        builder.create().show();
    }

    public void openDialog() {
        // Each time the chooser opens, a new timestamped file name is prepared, so a gallery copy
        // does not reuse the previous pick's file.
        prepareNewImageFile();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Upload Profile Picture");
        builder.setMessage("Choose your image from ?");
        // CAMERA is the positive button and GALLERY the negative. UserProfileConfirmListener and
        // UserProfileCancelListener handle them respectively.
        builder.setPositiveButton("CAMERA", new UserProfileConfirmListener(this));
        builder.setNegativeButton("GALLERY", new UserProfileCancelListener(this));
        builder.create().show();
    }

    /**
     * Builds for photoFile the content URI that FileProvider would produce. It reads the root map
     * and authority of the "com.app.pocketnews.provider" strategy directly, and sends the URI to
     * the camera as EXTRA_OUTPUT.
     */
    public final void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            photoFile = null;
            try {
                // createImageFile also sets imageFilePath, which the request-100 result reads. If
                // it throws, photoFile stays null and the camera is not started.
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                FileProvider.SimplePathStrategy strategy = (FileProvider.SimplePathStrategy) FileProvider.getPathStrategy(this, "com.app.pocketnews.provider");
                // Get the content URI for the image file
                String path;
                try {
                    // The canonical path has symlinks and ".." resolved, so it can be compared by
                    // prefix with the configured root paths.
                    path = photoFile.getCanonicalPath();
                } catch (IOException e) {
                    throw new IllegalArgumentException(
                            "Failed to resolve canonical path for " + photoFile);
                }

                // Find the most-specific root path.
                Map.Entry<String, File> mostSpecific = null;
                // Keeps the root whose path is the longest prefix of the file path. Example: roots
                // /storage/emulated/0 and /storage/emulated/0/Pictures both match
                // /storage/emulated/0/Pictures/PocketStudy/a.png, and the second wins because it
                // is longer.
                for (Map.Entry<String, File> root : strategy.mRoots.entrySet()) {
                    final String rootPath = root.getValue().getPath();
                    if (path.startsWith(rootPath) && (mostSpecific == null
                            || rootPath.length() > mostSpecific.getValue().getPath().length())) {
                        mostSpecific = root;
                    }
                }

                if (mostSpecific == null) {
                    throw new IllegalArgumentException(
                            "Failed to find configured root that contains " + path);
                }

                // Start at first char of path under root
                final String rootPath = mostSpecific.getValue().getPath();
                // Strips the root and its separator. Example: root /storage/emulated/0/Pictures
                // with that path leaves PocketStudy/a.png. A root ending in "/" already contains
                // the separator, so only its length is skipped.
                if (rootPath.endsWith("/")) {
                    path = path.substring(rootPath.length());
                } else {
                    path = path.substring(rootPath.length() + 1);
                }

                String encodedPath = Uri.encode(mostSpecific.getKey()) + "/" + Uri.encode(path, "/");
                newProfileImageUri = new Uri.Builder().scheme("content")
                        .authority(strategy.mAuthority).encodedPath(encodedPath).build();
                // With EXTRA_OUTPUT the camera writes the full image into photoFile rather than
                // returning a thumbnail.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, newProfileImageUri);
                // Request code 100 routes the result to the camera branch of onActivityResult.
                startActivityForResult(takePictureIntent, 100);
            }
        }
    }

    public final void pickFromGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");

            UserProfileActivity.this.startActivityForResult(intent,
                    pickImageRequestCode);
        } catch (Exception e) {
            // A failure to start the pick, such as no app handling the intent, becomes a toast
            // with the exception message and a debug log rather than a crash.
            Toast.makeText(UserProfileActivity.this, "" + e.getMessage(),
                    Toast.LENGTH_SHORT).show();
            Log.d("Error", e.toString());
        }
    }

    public void validate() {

        // The emptiness check runs on the trimmed text, the name that is sent.
        if (TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
            Toast.makeText(activity, "Please enter name", Toast.LENGTH_SHORT).show();
        } else {
            // user_id falls back to an empty string when the session holds no id. profile_image is
            // whatever profileImageUrl holds at this moment.
            String user_id = SessionPrefs.getInstance(this).prefs.getString("id", "");
            userName = nameEditText.getText().toString().trim();
            Map<String, String> params = new HashMap<>();
            params.put("user_id", user_id);
            params.put("name", userName);
            params.put("profile_image", profileImageUrl);
            uploadProfile(params);
        }
    }

    public void uploadProfile(Map<String, String> body) {
        // Without a network nothing is queued and no progress dialog appears. Otherwise the
        // request runs asynchronously and UserProfileCallback receives its result.
        if (AppUtils.isNetworkAvailable(this)) {
            showProgress();
            NetworkApplication.getRetrofit().create(WebInterface.class).update_profile(body).enqueue(new UserProfileCallback(this));
        } else
            Toast.makeText(activity, "No Internet Connection...", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onRestoreInstanceState(Bundle state) {
        // photoFile and imageFilePath must survive the activity being recreated while the camera
        // app is in front, because the request-100 result reads, writes and uploads them.
        photoFile = (File) state.getSerializable("photoFile");
        imageFilePath = state.getString("imageFilePath");
        super.onRestoreInstanceState(state);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // File implements Serializable, so it can be stored in the Bundle directly.
        outState.putSerializable("photoFile",photoFile);
        outState.putString("imageFilePath",imageFilePath);
        super.onSaveInstanceState(outState);
    }


    /**
     * Creates only the directory, not the file. It returns a path under Pictures/PocketStudy named
     * PocketStudy_profile followed by nanoTime and .png, and records that path in imageFilePath as
     * a side effect.
     */
    public final File createImageFile() throws IOException {
        // Create an image file name

        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        System.out.println(root+" Root value in saveImage Function");
        Log.d("Picture","createImageFile:1");
        File myDir = new File(root + "/" + "PocketStudy");
        if (!myDir.exists()) {
            Log.d("Picture","createImageFile:2");
            myDir.mkdirs();
            Log.d("Picture","createImageFile:3");
        }
        // nanoTime gives each capture a new name, so captures do not overwrite each other.
        String fname = "PocketStudy_profile" + String.valueOf(System.nanoTime()) + ".png";
        File file = new File(myDir, fname);
        imageFilePath = file.getAbsolutePath();
        Log.d("Picture","createImageFile:4");
        return file;
    }

    /**
     * Sets fileName, newProfileImageFile and newProfileImageUri together, with the URI in file
     * scheme. Nothing is written to disk until a gallery result is copied into the file.
     */
    public void prepareNewImageFile() {
        fileName = "";
        storageState = Environment.getExternalStorageState();
        fileName = "PocketStudy_" + String.valueOf(System.nanoTime()) + ".png";

        // Without mounted external storage the file goes to the app's internal files directory.
        newProfileImageFile = Environment.MEDIA_MOUNTED.equals(storageState) ? new File(
                Environment.getExternalStorageDirectory(), fileName)
                : new File(getFilesDir(), fileName);
        newProfileImageUri = Uri.fromFile(newProfileImageFile);
        Log.d("response11", "newProfileImageUri:" + newProfileImageUri
                + ":newFile:" + newProfileImageFile.getAbsolutePath());
    }

    public void requestImagePermissions(){

        // Asks for storage read, storage write and camera in one request.
        // UserProfilePermissionListener receives the combined result, delivered on the calling
        // thread because of onSameThread.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                ).withListener(new UserProfilePermissionListener(this)).onSameThread().check();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery branch needs data because data's URI is the picked image. A cancel or
        // missing data falls through to the camera check and then does nothing.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK && data != null) {

            try {
                // Copies the picked content in 1024-byte chunks into newProfileImageFile, so
                // decoding and EXIF reading work on a local path.
                InputStream inputStream = getContentResolver().openInputStream(data.getData());
                FileOutputStream fileOutputStream = new FileOutputStream(
                        newProfileImageFile);
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, count);
                }
                fileOutputStream.close();
                inputStream.close();

                String pathName = newProfileImageFile.getPath();

                Bitmap myBitmap = BitmapFactory.decodeFile(pathName);
                // Scales to the default profile mipmap's minimum width and height, ignoring the
                // source aspect ratio.
                myBitmap = Bitmap.createScaledBitmap(myBitmap, getResources().getDrawable(R.mipmap.profile_default).getMinimumWidth(),getResources().getDrawable(R.mipmap.profile_default).getMinimumHeight(),true);
                Bitmap conv_bm = Bitmap.createBitmap(myBitmap.getWidth(), myBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                BitmapShader shader = new BitmapShader (myBitmap,  Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                Paint paint = new Paint();
                paint.setShader(shader);
                paint.setAntiAlias(true);
                Canvas c = new Canvas(conv_bm);
                c.drawCircle(myBitmap.getWidth()/2, myBitmap.getHeight()/2, myBitmap.getWidth()/2, paint);

                // EXIF is read from the local copy. Rotation is applied after scaling, so a 90 or
                // 270 degree turn swaps the scaled width and height.
                ExifInterface exif = new ExifInterface(newProfileImageFile.getPath());
                // ORIENTATION_UNDEFINED and any orientation not listed below leave the bitmap
                // unrotated.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                switch(orientation) {

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        myBitmap = rotateBitmap(myBitmap, 180);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_90:
                        myBitmap = rotateBitmap(myBitmap, 90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        myBitmap = rotateBitmap(myBitmap, 270);
                        break;
                }

                profileImageView.setImageBitmap(myBitmap);
                showProgress();
                // Upload code 1 makes uploadImage send the file behind newProfileImageUri, which
                // is the gallery copy.
                uploadImage(1);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, "Something went wrong, Try again...", Toast.LENGTH_LONG).show();
            }

        }else if(requestCode == 100 && resultCode == Activity.RESULT_OK){
            // The raw capture is shown at once; the circular version replaces it further down.
            Glide.with(activity).load(imageFilePath).into(profileImageView);
            Log.d("Picture","createImageFile:4:imageFilePath:"+imageFilePath);

            try{
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath, options);

                ExifInterface ei = new ExifInterface(imageFilePath);
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED);

                Bitmap rotatedBitmap = null;
                switch(orientation) {

                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotatedBitmap = rotateBitmap(bitmap, 90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotatedBitmap = rotateBitmap(bitmap, 180);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotatedBitmap = rotateBitmap(bitmap, 270);
                        break;

                    // NORMAL, UNDEFINED and any other tag keep the bitmap as decoded.
                    case ExifInterface.ORIENTATION_NORMAL:
                    default:
                        rotatedBitmap = bitmap;
                }



                // Overwrites the capture with the rotated bitmap as JPEG at quality 10, so the
                // file's pixels are already upright. The re-decode below therefore applies no
                // further rotation.
                FileOutputStream out = new FileOutputStream(photoFile);
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 10, out);
                out.flush();
                out.close();
            }catch(Exception e){
                // A failure in this block leaves the capture as it was, and the flow still
                // continues to scanning and upload.
                e.printStackTrace();
            }

            try {
                // Asks the media scanner to index the rewritten file; MediaScanCallback receives
                // the outcome.
                MediaScannerConnection.scanFile(this, new String[] {
                                photoFile.toString() }, null,
                        new MediaScanCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }



            String pathName = photoFile.getPath();
            Bitmap myBitmap = BitmapFactory.decodeFile(pathName);
            myBitmap = Bitmap.createScaledBitmap(myBitmap, getResources().getDrawable(R.mipmap.profile_default).getMinimumWidth(),getResources().getDrawable(R.mipmap.profile_default).getMinimumHeight(),true);
            Bitmap conv_bm = Bitmap.createBitmap(myBitmap.getWidth(), myBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            BitmapShader shader = new BitmapShader (myBitmap,  Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Paint paint = new Paint();
            paint.setShader(shader);
            paint.setAntiAlias(true);
            Canvas c = new Canvas(conv_bm);
            // Draws a circle centred in the bitmap with a radius of half its width. The shader
            // paints the bitmap inside it, and the rest of the new ARGB bitmap stays transparent.
            // Example: 96x96 gives centre (48,48) and radius 48.
            c.drawCircle(myBitmap.getWidth()/2, myBitmap.getHeight()/2, myBitmap.getWidth()/2, paint);

            profileImageView.setImageBitmap(conv_bm);
            showProgress();
            // Upload code 0 makes uploadImage send photoFile.
            uploadImage(0);
        }

    }

    /**
     * Rotates about the origin, and createBitmap shifts the result to fit its new bounds. A 90 or
     * 270 degree turn swaps the dimensions, so 400x300 becomes 300x400. Filtering smooths the
     * resampled pixels.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    // Static accessors for the activity's state and actions
    public static String getProfileImageUrl(UserProfileActivity activity) {
        return activity.profileImageUrl;
    }

    public static String setProfileImageUrl(UserProfileActivity activity, String url) {
        activity.profileImageUrl = url;
        // Returns the stored URL so a caller can use it in the same expression.
        return url;
    }

    public static String getUserName(UserProfileActivity activity) {
        return activity.userName;
    }

    public static void launchCamera(UserProfileActivity activity) {
        activity.openCamera();
    }

    public static void launchGallery(UserProfileActivity activity) {
        activity.pickFromGallery();
    }

    public static Uri getNewProfileImageUri(UserProfileActivity activity) {
        return activity.newProfileImageUri;
    }

    /**
     * Code 0 uploads photoFile; any other value uploads the file at newProfileImageUri's path. The
     * S3 key is ProfileImage/ followed by that URI's last path segment.
     */
    public final void uploadImage(int code){
        try {
            // The uploader is created once and kept in the static S3Uploader.instance; later
            // uploads reuse it.
            if(S3Uploader.instance==null) {
                S3Uploader.instance = new S3Uploader(UserProfileActivity.this, "YOUR_COGNITO_IDENTITY_POOL_ID");
            }
            File file = code ==0?photoFile:new File(newProfileImageUri.getPath());
            S3Uploader.instance.uploadFile("example-media-bucket", "ProfileImage/" + newProfileImageUri.getLastPathSegment(), file,new AmazonErrorListener(this));
        }catch (Exception e){
            e.printStackTrace();
            // An exception here hides the progress dialog that the caller showed before this call,
            // then tells the user with a toast.
            hideProgress();
            Toast.makeText(activity, "Something went wrong, Try again...", Toast.LENGTH_LONG).show();
        }

    }


}
