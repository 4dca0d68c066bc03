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
    private static final Pattern YOUTUBE = Pattern.compile("(?:youtu\\.be/|[?&]v=|/embed/|/v/|/shorts/)([A-Za-z0-9_-]{11})");

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String youtubeVideoId(String url) {
        if (url == null) return null;
        Matcher m = YOUTUBE.matcher(url);
        return m.find() ? m.group(1) : url;
    }

    // The gallery's day label: "Today", "Yesterday" or the date.
    public static String dayLabel(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
        String day = f.format(date);
        java.util.Calendar c = java.util.Calendar.getInstance();
        if (day.equals(f.format(c.getTime()))) return "Today";
        c.add(java.util.Calendar.DATE, -1);
        return day.equals(f.format(c.getTime())) ? "Yesterday" : day;
    }

    // Shares a short dynamic link to the article; app.helpers.ShareArticleListener opens the share sheet.
    public static void shareArticle(String articleId, Activity activity) {
        com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().buildShortDynamicLink(Uri.parse("https://pocketnews.example/share?postId=" + articleId))
                .addOnCompleteListener(activity, new app.helpers.ShareArticleListener(activity));
    }

    public static void requestPermissions(android.support.v4.app.Fragment fragment, String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }

    public static void openAppSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    public static boolean needsRuntimePermissions() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }
}
