/*
 * Stateless static helpers shared by the screens; apart from the compiled YouTube pattern, nothing
 * here is held between calls.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Small helpers: network check, YouTube id, day label, article share link, permissions, state check. */
public class AppUtils {
    /**
     * Finds an id after any of five markers: youtu.be/, ?v= or &v=, /embed/, /v/ or /shorts/. The
     * id is exactly eleven letters, digits, "_" or "-".
     */
    private static final Pattern YOUTUBE = Pattern.compile("(?:youtu\\.be/|[?&]v=|/embed/|/v/|/shorts/)([A-Za-z0-9_-]{11})");

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline. Only the connected state of the active
        // network is read, and no server is contacted.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String youtubeVideoId(String url) {
        if (url == null) return null;
        Matcher matcher = YOUTUBE.matcher(url);
        // find takes the first match anywhere in the text: "watch?v=" plus eleven id characters
        // returns those eleven, while text with no marker comes back unchanged, not null.
        return matcher.find() ? matcher.group(1) : url;
    }

    // The gallery's day label: "Today", "Yesterday" or the date.
    public static String dayLabel(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        String day = dateFormat.format(date);
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Dates are compared as formatted strings, so the time of day is ignored; one day is
        // subtracted for the Yesterday check.
        if (day.equals(dateFormat.format(calendar.getTime()))) return "Today";
        calendar.add(java.util.Calendar.DATE, -1);
        return day.equals(dateFormat.format(calendar.getTime())) ? "Yesterday" : day;
    }

    // Shares a short dynamic link to the article; app.helpers.ShareArticleListener opens the share sheet.
    public static void shareArticle(String articleId, Activity activity) {
        // The completion listener is scoped to the activity, so it is removed when that activity
        // stops.
        com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().buildShortDynamicLink(Uri.parse("https://pocketnews.example/share?postId=" + articleId))
                .addOnCompleteListener(activity, new app.helpers.ShareArticleListener(activity));
    }

    public static void requestPermissions(android.support.v4.app.Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    public static void openAppSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        // The result of the settings screen arrives in the activity's onActivityResult with
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean needsRuntimePermissions() {
        // Runtime permissions exist from API 23 (Marshmallow) on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }
}
