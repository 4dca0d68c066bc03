/*
 * Exercises the profile screens of a signed-in account against the in-process server's store:
 * showing and editing the profile, the notification switch, rating, sharing and sign-out, changing
 * the password, sending feedback, and taking a picture from camera or gallery that is uploaded and
 * then saved with the profile. Every test starts in session(), which copies user 1's server record
 * into the session prefs, so screen fields and server begin equal. user is the server's own map
 * for that record, so changes made through the screens are asserted on it directly. pick and
 * uploaded drive the picture dialog and wait for each upload, then check the stored object and the
 * shown image.
 */
package app.testing;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Switch;

import app.helpers.S3Uploader;
import app.prefs.SessionPrefs;

import com.app.pocketnews.Activity.FeedbackActivity;
import com.app.pocketnews.Activity.ProfileActivity;
import com.app.pocketnews.Activity.ResetPasswordActivity;
import com.app.pocketnews.Activity.UserProfileActivity;
import com.pocket.news.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The profile screens of a signed-in password account (seeded user 1). */
public class ProfileJobsTest extends AppTest {
    /**
     * Session prefs of the signed-in user, refilled from the server record before each test.
     */
    SessionPrefs prefs;
    /**
     * The live record in server.store, not a copy, so server-side edits show up in it.
     */
    Map<String, String> user;

    @Before
    public void session() {
        prefs = signIn();
        user = server.store.users.get("1");
        // Every field of the record, password included, goes into the prefs as a string.
        user.forEach(prefs.editor::putString);
        prefs.editor.commit();
        // Cleared so that the uploader read in uploaded() is the one created during this test.
        S3Uploader.instance = null;
    }

    @Test
    public void profileShowsEditsNameTogglesNotificationsSharesAndSignsOut() {
        ProfileActivity a = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Demo User", text(a, R.id.etUserName));
        assertEquals("9999999999", text(a, R.id.etMobile));
        assertEquals("demo@example.com", text(a, R.id.etEmail));
        // btnEdit toggles: the first click unlocks the fields, the second saves, and isEditing
        // turns false once the save has finished.
        click(a.findViewById(R.id.btnEdit));
        type(a, R.id.etUserName, "Dee User");
        click(a.findViewById(R.id.btnEdit));
        waitFor(() -> !a.isEditing);
        assertEquals("Dee User", user.get("name"));
        assertEquals("Dee User", prefs.getString("name"));
        click(a.findViewById(R.id.btnEdit));
        type(a, R.id.etUserName, "Typo");
        // Cancel drops the typed name, restores the saved one and locks the field again.
        click(a.findViewById(R.id.btnCancel));
        assertEquals("Dee User", text(a, R.id.etUserName));
        assertFalse(a.findViewById(R.id.etUserName).isEnabled());
        // The switch writes show_notification at once; the default true in getBoolean makes a
        // missing key fail the check.
        click(a.findViewById(R.id.notificationSwitch));
        assertFalse(((Switch) a.findViewById(R.id.notificationSwitch)).isChecked());
        assertFalse(prefs.prefs.getBoolean("show_notification", true));
        // The rating bar opens the Play Store page of this package through a market URI.
        click(a.findViewById(R.id.ratingBar));
        assertEquals("market://details?id=" + a.getPackageName(), nextStarted().getDataString());
        click(a.findViewById(R.id.ivShare));
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        // Sign-out asks first; accepting finishes the screen with logout 1 in its result and
        // empties the stored id.
        click(a.findViewById(R.id.btnSignOut));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(a.isFinishing());
        assertEquals("1", shadowOf(a).getResultIntent().getStringExtra("logout"));
        assertEquals("", prefs.getString("id"));
    }

    @Test
    public void changePasswordChecksFieldsThenOldPasswordOnServer() {
        ResetPasswordActivity a = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // With an empty form only the old-password error is checked.
        click(a.findViewById(R.id.btnResetPassword));
        assertEquals("Enter Old Password", ((EditText) a.findViewById(R.id.etOldPassword)).getError().toString());
        type(a, R.id.etOldPassword, "wrong");
        type(a, R.id.etNewPassword, "fresh1");
        type(a, R.id.etConfirmPassword, "fresh2");
        // The mismatch is caught on the screen before any request, so the progress dialog stays
        // hidden.
        click(a.findViewById(R.id.btnResetPassword));
        assertEquals("Confirm Password Mismatch", ((EditText) a.findViewById(R.id.etConfirmPassword)).getError().toString());
        assertFalse(a.progressDialog.isShowing());
        type(a, R.id.etConfirmPassword, "fresh1");
        click(a.findViewById(R.id.btnResetPassword));
        // The server refuses the wrong old password; the toast says so and the screen stays open.
        waitFor(() -> !a.progressDialog.isShowing());
        assertEquals("Old password is incorrect", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // secret123 is user 1's seeded password; success finishes the screen and the server record
        // holds fresh1.
        type(a, R.id.etOldPassword, "secret123");
        click(a.findViewById(R.id.btnResetPassword));
        waitFor(a::isFinishing);
        assertEquals("Password Changed", ShadowToast.getTextOfLatestToast());
        assertEquals("fresh1", user.get("password"));
    }

    @Test
    public void feedbackIsStoredOnServerThenScreenCloses() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Only the subject is filled, so the missing mobile number is reported by toast before any
        // request.
        type(a, R.id.etName, "Layout");
        click(a.findViewById(R.id.btnSubmit));
        assertEquals("Please enter mobile no", ShadowToast.getTextOfLatestToast());
        type(a, R.id.etMobile, "8888888888");
        type(a, R.id.etMessage, "Text is too small");
        click(a.findViewById(R.id.btnSubmit));
        // The confirmation dialog appears only after the server has stored the feedback, so
        // feedback.get(0) exists by then.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Map<String, String> fb = server.store.feedback.get(0);
        // users_id comes from the session; subject, alternate_mobile and message come from the
        // three fields.
        assertEquals("1", fb.get("users_id"));
        assertEquals("Layout", fb.get("subject"));
        assertEquals("8888888888", fb.get("alternate_mobile"));
        assertEquals("Text is too small", fb.get("message"));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(a.isFinishing());
    }

    @Test
    public void pictureFromCameraOrGalleryUploadsThenProfileSaved() throws IOException {
        // Granted up front so no permission request stands between the dialog buttons and the
        // pickers they start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
        // The camera's picture folder lies under external storage, as on a device.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // A camera app is registered for ACTION_IMAGE_CAPTURE so that intent resolves to an
        // activity in Robolectric's package manager.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        ActivityController<UserProfileActivity> screen = Robolectric.buildActivity(UserProfileActivity.class).setup();
        UserProfileActivity a = screen.get();
        assertEquals("Demo User", text(a, R.id.etName));

        // The positive button is CAMERA; the intent started for a result is the capture request.
        Intent shot = pick(a, AlertDialog.BUTTON_POSITIVE);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The test plays the camera: it writes a one-colour PNG to the path the screen chose for
        // the shot.
        writeImage(new File(a.imageFilePath), 0xffff0000);
        // The screen is recreated while the camera is in front; the new one takes the shot and
        // uploads it recompressed as JPEG.
        a = screen.recreate().get();
        // Request code 100 with null data: the result carries no image, so the recreated screen
        // must still know where the shot was written.
        shadowOf(a).callOnActivityResult(100, Activity.RESULT_OK, null);
        String cameraUrl = uploaded(a, "");
        byte[] shotFile = Files.readAllBytes(a.photoFile.toPath());
        // FF D8 is the JPEG start-of-image marker, so the PNG written above was recompressed
        // before upload.
        assertTrue(shotFile[0] == (byte) 0xff && shotFile[1] == (byte) 0xd8);

        // The negative button is GALLERY, which starts ACTION_PICK.
        Intent gallery = pick(a, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picked = new File(a.getCacheDir(), "picked.png");
        writeImage(picked, 0xff00ff00);
        // The picked file comes back as a file URI; cameraUrl is passed so the wait ends only on
        // the gallery upload's new URL.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        String url = uploaded(a, cameraUrl);

        type(a, R.id.etName, "Pic User");
        // Saving sends the new name with the uploaded URL; the wait needs both the server record
        // and the confirmation dialog.
        click(a.findViewById(R.id.btnSave));
        waitFor(() -> "Pic User".equals(user.get("name")) && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(url, user.get("profile_image"));
        assertEquals(url, prefs.getString("profile_image"));
        assertEquals("Pic User", prefs.getString("name"));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Accepting the dialog finishes the screen with updated 1 in its result.
        assertEquals("1", shadowOf(a).getResultIntent().getStringExtra("updated"));
        assertTrue(a.isFinishing());
    }

    /** Taps the picture, then CAMERA (positive) or GALLERY (negative); returns the picker started. */
    static Intent pick(UserProfileActivity a, int button) {
        click(a.findViewById(R.id.layout_profile_image));
        Dialog d = ShadowDialog.getLatestDialog();
        click(((AlertDialog) d).getButton(button));
        // getNextStartedActivityForResult takes the entry off Robolectric's list, so each call
        // sees only the picker just started.
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    /** The new picture's URL once uploaded; the upload is in the S3 bucket's local folder. */
    static String uploaded(UserProfileActivity a, String before) {
        // Polls until the screen's image URL differs from the one before this upload.
        waitFor(() -> !UserProfileActivity.getProfileImageUrl(a).equals(before));
        String url = UserProfileActivity.getProfileImageUrl(a);
        // The key is ProfileImage/ plus the URL's last path segment: a URL ending in
        // /ProfileImage/p.jpg gives key ProfileImage/p.jpg, and the URL must be the public base
        // followed by that key.
        String key = "ProfileImage/" + Uri.parse(url).getLastPathSegment();
        assertEquals("https://profile-images.example/" + key, url);
        // objectFile gives the local file holding the object for this bucket and key; a non-empty
        // file shows bytes were written.
        File object = S3Uploader.instance.clientFactory.objectFile("example-media-bucket", key);
        assertTrue(object.length() > 0);
        // The profile view then shows the picture read from the uploaded object.
        Bitmap stored = BitmapFactory.decodeFile(object.getPath());
        // sameAs compares size, config and every pixel, so the view must show exactly the uploaded
        // object's image, not the local picture.
        waitFor(() -> a.profileImageView.getDrawable() instanceof BitmapDrawable && stored.sameAs(((BitmapDrawable) a.profileImageView.getDrawable()).getBitmap()));
        return url;
    }

    static void writeImage(File f, int color) throws IOException {
        // A 40x40 ARGB_8888 bitmap filled with one colour; PNG is lossless, so the quality value
        // 100 is ignored.
        Bitmap bm = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bm.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
