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

        private final Context mContext;
        private final String mChannelId;
        private CharSequence mContentTitle, mContentText, mTickerText;
        private boolean mAutoCancel;
        private Style mStyle;
        private Bitmap mLargeIcon;
        private Uri mSound;

        public Builder(Context context, String channelId) {
            mContext = context;
            mChannelId = channelId;
            mNotification.when = System.currentTimeMillis();
        }

        public static CharSequence limitCharSequenceLength(CharSequence cs) {
            return cs != null && cs.length() > 5120 ? cs.subSequence(0, 5120) : cs;
        }

        public Builder setSmallIcon(int icon) {
            mNotification.icon = icon;
            return this;
        }

        public Builder setWhen(long when) {
            mNotification.when = when;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            mContentIntent = intent;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            mContentTitle = limitCharSequenceLength(title);
            return this;
        }

        public Builder setTicker(CharSequence ticker) {
            mTickerText = limitCharSequenceLength(ticker);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mContentText = limitCharSequenceLength(text);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            mAutoCancel = autoCancel;
            return this;
        }

        public Builder setStyle(Style style) {
            mStyle = style;
            return this;
        }

        public Builder setLargeIcon(Bitmap largeIcon) {
            mLargeIcon = largeIcon;
            return this;
        }

        public Builder setSound(Uri sound) {
            mSound = sound;
            return this;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            // Always uses the two-argument framework builder, which exists only from API 26, while
            // the compat class also builds notifications on older releases.
            Notification.Builder b = new Notification.Builder(mContext, mChannelId)
                    .setWhen(mNotification.when).setContentTitle(mContentTitle).setContentText(mContentText).setTicker(mTickerText)
                    .setContentIntent(mContentIntent).setAutoCancel(mAutoCancel).setLargeIcon(mLargeIcon).setSound(mSound);
            if (mNotification.icon != 0) b.setSmallIcon(mNotification.icon);
            if (mStyle != null) mStyle.apply(b);
            return b.build();
        }
    }

    public abstract static class Style {
        public CharSequence mBigContentTitle;
        public CharSequence mSummaryText;
        public boolean mSummaryTextSet;

        abstract void apply(Notification.Builder builder);
    }

    public static class BigPictureStyle extends Style {
        public Bitmap mPicture;

        public BigPictureStyle() {
        }

        public BigPictureStyle setBigContentTitle(CharSequence title) {
            mBigContentTitle = Builder.limitCharSequenceLength(title);
            return this;
        }

        public BigPictureStyle setSummaryText(CharSequence text) {
            mSummaryText = Builder.limitCharSequenceLength(text);
            mSummaryTextSet = true;
            return this;
        }

        public BigPictureStyle bigPicture(Bitmap picture) {
            mPicture = picture;
            return this;
        }

        @Override
        void apply(Notification.Builder builder) {
            Notification.BigPictureStyle s = new Notification.BigPictureStyle().bigPicture(mPicture).setBigContentTitle(mBigContentTitle);
            if (mSummaryTextSet) s.setSummaryText(mSummaryText);
            builder.setStyle(s);
        }
    }

    public static class InboxStyle extends Style {
        public ArrayList<CharSequence> mTexts = new ArrayList<>();

        public InboxStyle() {
        }

        public InboxStyle addLine(CharSequence line) {
            mTexts.add(Builder.limitCharSequenceLength(line));
            return this;
        }

        @Override
        void apply(Notification.Builder builder) {
            Notification.InboxStyle s = new Notification.InboxStyle();
            for (CharSequence line : mTexts) s.addLine(line);
            builder.setStyle(s);
        }
    }
}
