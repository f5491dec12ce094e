package androidx.core.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * androidx.core's NotificationManagerCompat under the shrunk name the code uses (h0_2): the
 * context (a), the platform NotificationManager (b), createNotificationChannel (a) and notify (d).
 * A bridge onto the real class, as the tree's other *_2 library names are.
 */
public final class h0_2 {
    public final Context a;
    public final NotificationManager b;

    public h0_2(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** createNotificationChannel; a null channel (below API 26) does nothing. */
    public void a(NotificationChannel channel) {
        if (channel != null && Build.VERSION.SDK_INT >= 26) {
            b.createNotificationChannel(channel);
        }
    }

    /** notify(tag, id, notification), as NotificationManagerCompat does it. */
    public void d(String tag, int id, Notification notification) {
        NotificationManagerCompat.from(a).notify(tag, id, notification);
    }
}
