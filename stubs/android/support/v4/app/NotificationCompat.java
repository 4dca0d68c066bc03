// Stand-in for the support NotificationCompat: its Builder builds a framework Notification on the given channel, with a big-picture or inbox style.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;

public class NotificationCompat {
    public static class Builder {
        public Notification mNotification = new Notification();
        public PendingIntent mContentIntent;

        private final Context zCtx;
        private final String zChannel;
        private CharSequence zTitle, zText, zTicker;
        private boolean zAuto;
        private Style zStyle;
        private Bitmap zIcon;
        private Uri zSound;

        public Builder(Context context, String channelId) {
            zCtx = context;
            zChannel = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        public static CharSequence limitCharSequenceLength(CharSequence cs) {
            return cs != null && cs.length() > 5120 ? cs.subSequence(0, 5120) : cs;
        }

        public Builder setContentTitle(CharSequence title) {
            zTitle = limitCharSequenceLength(title);
            return this;
        }

        public Builder setTicker(CharSequence ticker) {
            zTicker = limitCharSequenceLength(ticker);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            zText = limitCharSequenceLength(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            zAuto = autoCancel;
            return this;
        }

        public Builder setStyle(Style style) {
            zStyle = style;
            return this;
        }

        public Builder setLargeIcon(Bitmap largeIcon) {
            zIcon = largeIcon;
            return this;
        }

        public Builder setSound(Uri sound) {
            zSound = sound;
            return this;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder b = new Notification.Builder(zCtx, zChannel)
                    .setWhen(mNotification.when).setContentTitle(zTitle).setContentText(zText).setTicker(zTicker)
                    .setContentIntent(mContentIntent).setAutoCancel(zAuto).setLargeIcon(zIcon).setSound(zSound);
            if (mNotification.icon != 0) b.setSmallIcon(mNotification.icon);
            if (zStyle != null) zStyle.zApply(b);
            return b.build();
        }
    }

    public abstract static class Style {
        public CharSequence mBigContentTitle;
        public CharSequence mSummaryText;
        public boolean mSummaryTextSet;

        abstract void zApply(Notification.Builder builder);
    }

    public static class BigPictureStyle extends Style {
        public Bitmap mPicture;

        public BigPictureStyle() {
        }

        @Override
        void zApply(Notification.Builder builder) {
            Notification.BigPictureStyle s = new Notification.BigPictureStyle().bigPicture(mPicture).setBigContentTitle(mBigContentTitle);
            if (mSummaryTextSet) s.setSummaryText(mSummaryText);
            builder.setStyle(s);
        }
    }

    public static class InboxStyle extends Style {
        public ArrayList<CharSequence> mTexts = new ArrayList<>();

        public InboxStyle() {
        }

        @Override
        void zApply(Notification.Builder builder) {
            Notification.InboxStyle s = new Notification.InboxStyle();
            for (CharSequence line : mTexts) s.addLine(line);
            builder.setStyle(s);
        }
    }
}
