package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/**
 * androidx.core's NotificationManagerCompat under the other shrunk name the code uses (i0_2, the
 * setup wizard's): the context, the platform NotificationManager (b), areNotificationsEnabled
 * (a) and notify without a tag (b). A bridge onto the real class.
 */
public final class i0_2 {
    public final Context context;
    public final NotificationManager b;

    public i0_2(Context context) {
        this.context = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public boolean a() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public void b(int id, Notification notification) {
        NotificationManagerCompat.from(context).notify(id, notification);
    }
}
