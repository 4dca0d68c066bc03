// Stand-in for NotificationCompat.Style: applies itself to a framework Notification.Builder.
package a.b.i.a;

import android.app.Notification;

public abstract class NotificationStyle {
    abstract void zApply(Notification.Builder builder);
}
