package androidx.core.app;

import android.app.NotificationChannel;
import android.os.Build;

/**
 * androidx.core's NotificationChannelCompat under the shrunk name the code uses (y_2): built from the
 * channel id and importance; b is the channel's name and e its group id, set before a() builds the
 * platform channel (as NotificationChannelCompat.getNotificationChannel does; null below API 26).
 */
public final class y_2 {
    public final String d;
    public final int c;
    public CharSequence b;
    public String e;

    public y_2(String id, int importance) {
        this.d = id;
        this.c = importance;
    }

    public NotificationChannel a() {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        NotificationChannel channel = new NotificationChannel(d, b, c);
        channel.setGroup(e);
        return channel;
    }
}
