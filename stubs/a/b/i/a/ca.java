// Stand-in for NotificationCompat.InboxStyle (shortened fields): e holds the lines.
package a.b.i.a;

import android.app.Notification;

import java.util.ArrayList;

public class ca extends NotificationStyle {
    public ArrayList<CharSequence> e = new ArrayList<>();

    public ca() {
    }

    @Override
    void zApply(Notification.Builder builder) {
        Notification.InboxStyle s = new Notification.InboxStyle();
        for (CharSequence line : e) s.addLine(line);
        builder.setStyle(s);
    }
}
