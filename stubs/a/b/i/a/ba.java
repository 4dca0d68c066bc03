// Stand-in for NotificationCompat.Builder (shortened members): builds a framework Notification on the given channel.
package a.b.i.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class ba {
    public Notification N = new Notification();
    public PendingIntent f;

    private final Context zCtx;
    private final String zChannel;
    private CharSequence zTitle, zText, zTicker;
    private boolean zAuto;
    private NotificationStyle zStyle;
    private Bitmap zIcon;
    private Uri zSound;

    public ba(Context context, String channelId) {
        zCtx = context;
        zChannel = channelId;
        N.when = System.currentTimeMillis();
    }

    public static CharSequence a(CharSequence cs) {
        return cs != null && cs.length() > 5120 ? cs.subSequence(0, 5120) : cs;
    }

    public ba d(CharSequence title) {
        zTitle = a(title);
        return this;
    }

    public ba c(CharSequence ticker) {
        zTicker = a(ticker);
        return this;
    }

    public ba b(CharSequence text) {
        zText = a(text);
        return this;
    }

    public ba a(boolean autoCancel) {
        zAuto = autoCancel;
        return this;
    }

    public ba a(NotificationStyle style) {
        zStyle = style;
        return this;
    }

    public ba a(Bitmap largeIcon) {
        zIcon = largeIcon;
        return this;
    }

    public ba a(Uri sound) {
        zSound = sound;
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder b = new Notification.Builder(zCtx, zChannel)
                .setWhen(N.when).setContentTitle(zTitle).setContentText(zText).setTicker(zTicker)
                .setContentIntent(f).setAutoCancel(zAuto).setLargeIcon(zIcon).setSound(zSound);
        if (N.icon != 0) b.setSmallIcon(N.icon);
        if (zStyle != null) zStyle.zApply(b);
        return b.build();
    }
}
