// Stand-in for NotificationCompat.BigPictureStyle (shortened fields).
package a.b.i.a;

import android.app.Notification;
import android.graphics.Bitmap;

public class Z extends NotificationStyle {
    public CharSequence b;
    public CharSequence c;
    public boolean d;
    public Bitmap e;

    public Z() {
    }

    @Override
    void zApply(Notification.Builder builder) {
        Notification.BigPictureStyle s = new Notification.BigPictureStyle().bigPicture(e).setBigContentTitle(b);
        if (d) s.setSummaryText(c);
        builder.setStyle(s);
    }
}
