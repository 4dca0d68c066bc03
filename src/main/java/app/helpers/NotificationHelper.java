/*
 * Builds and posts one system notification from a NotificationModel. showNotification first tries
 * to download the model's icon URL into a bitmap. It then picks the tap target: a view intent for
 * the "url" action, a class from activityMap for "activity", or else the caller's intent. It makes
 * sure the channel exists on Android 8 and later, uses a big-picture style when the image loaded
 * and an inbox style otherwise, and posts under one fixed id.
 */
package app.helpers;

import android.support.v4.app.NotificationCompat;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;

import com.app.pocketnews.Models.NotificationModel;
import com.pocket.news.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class NotificationHelper {

    /**
     * Maps action destination strings to activity classes and must be filled before
     * showNotification for "activity" actions to resolve; an unmapped destination falls back to
     * the supplied intent.
     */
    public Map<String, Class> activityMap = new HashMap<String, Class>();
    public Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void showNotification(NotificationModel model, Intent activityIntent) {

        String message = model.getMessage();
        String title = model.getTitle();
        String imgUrl = model.getIconUrl();

        String action = model.getAction();
        String actionDestination = model.getActionDestination();

        Bitmap remotePicture = null;

        // The download runs on the calling thread. An IOException is printed and swallowed,
        // leaving remotePicture null so the inbox style is used, and a stream that does not decode
        // also leaves it null.
        if (imgUrl != null) {

            try {
                URL url = new URL(imgUrl);
                HttpURLConnection connection = (HttpURLConnection) url
                        .openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                remotePicture = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        PendingIntent pendingActivityIntent;
        if ("url".equals(action)) {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionDestination));
            pendingActivityIntent = PendingIntent.getActivity(context, 0, viewIntent, immutableFlag());

        } else {
            Intent intent;
            // Both the "activity" action and a mapped destination are needed; in every other case
            // the caller's activityIntent is used.
            if ("activity".equals(action) && activityMap.containsKey(actionDestination)) {
                intent = new Intent(context, activityMap.get(actionDestination));
            } else {
                // The flags are set on the caller's own Intent object, so activityIntent must be
                // non-null whenever this branch is reached.
                intent = activityIntent;
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            // FLAG_CANCEL_CURRENT drops any earlier matching PendingIntent with request code 0, so
            // the new target and extras take effect.
            pendingActivityIntent = PendingIntent.getActivity(context,
                    0, intent, PendingIntent.FLAG_CANCEL_CURRENT | immutableFlag());
        }


        // Builder and channel share this id; on Android 8 and later a notification posted to a
        // channel that was never created is not shown, hence the creation just below.
        String channelId = "justcallChannel";
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, channelId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context, channelId,
                    "MyApp events", NotificationManager.IMPORTANCE_HIGH,
                    false, "MyApp event controls");
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Both branches set the same title, ticker, tap intent and auto-cancel and differ only in
        // style: inbox shows the message as one line, big picture shows the image with the
        // HTML-stripped message as summary.
        if (remotePicture == null) {
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.addLine(message);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setWhen(0L);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setTicker(title);
            notificationBuilder.setContentIntent(pendingActivityIntent);
            notificationBuilder.setStyle(inboxStyle);

        } else {
            NotificationCompat.BigPictureStyle bigPictureStyle =
                    new NotificationCompat.BigPictureStyle();
            bigPictureStyle.setBigContentTitle(title);
            bigPictureStyle.setSummaryText(Html.fromHtml(message).toString());
            bigPictureStyle.bigPicture(remotePicture);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setWhen(0L);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setTicker(title);
            notificationBuilder.setContentIntent(pendingActivityIntent);
            notificationBuilder.setStyle(bigPictureStyle);
        }

        // These settings apply to both styles and come after the branch, so they win over any
        // earlier value for the same field.
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round));
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentText(message);

        Notification notification = notificationBuilder.build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The id is fixed at 200, so each new notification replaces the one this helper posted
        // before instead of stacking.
        notificationManager.notify(200, notification);
    }

    /**
     * Returns FLAG_IMMUTABLE on API 23 and above, else 0; for example, on API 21 the flags above
     * reduce to FLAG_CANCEL_CURRENT alone.
     */
    private static int immutableFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
    }

    @TargetApi(26)
    private void createNotificationChannel(Context context, String channelId, String channelName,
                                           int importance, boolean showBadge, String description) {

        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setDescription(description);
        channel.setShowBadge(showBadge);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);

    }
}
