package androidx.core.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;

/**
 * androidx.core's NotificationCompat.Builder under the shrunk name the code uses (v_2), merged with
 * NotificationChannelCompat's API 26 helpers (static c, p, q, s, t, d, r, u, e: create, description,
 * group, show badge, sound, lights, light colour, vibration pattern, vibration). Builder fields:
 * e title, f text, g content intent, i priority, s colour, r the notification being built (its icon);
 * c(flag, on) sets a notification flag, a() builds. A bridge onto the real classes.
 */
public final class v_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context a;
    public final String channelId;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int i;
    public int s;
    public final Notification r = new Notification();

    public v_2(Context context, String channelId) {
        this.a = context;
        this.channelId = channelId;
    }

    /** Sets or clears a Notification flag (16: auto cancel). */
    public void c(int flag, boolean on) {
        if (on) {
            r.flags |= flag;
        } else {
            r.flags &= ~flag;
        }
    }

    /** Builds the notification. */
    public Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(a, channelId)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(i)
                .setColor(s)
                .setSmallIcon(r.icon)
                .setAutoCancel((r.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((r.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Notification notification = builder.build();
        notification.flags |= r.flags;
        return notification;
    }

    /** A text cut to the length notifications keep (5120 characters). */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public static NotificationChannel c(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }

    public static void p(NotificationChannel channel, String description) {
        channel.setDescription(description);
    }

    public static void q(NotificationChannel channel, String groupId) {
        channel.setGroup(groupId);
    }

    public static void s(NotificationChannel channel, boolean showBadge) {
        channel.setShowBadge(showBadge);
    }

    public static void t(NotificationChannel channel, Uri sound, AudioAttributes audioAttributes) {
        channel.setSound(sound, audioAttributes);
    }

    public static void d(NotificationChannel channel, boolean lights) {
        channel.enableLights(lights);
    }

    public static void r(NotificationChannel channel, int lightColor) {
        channel.setLightColor(lightColor);
    }

    public static void u(NotificationChannel channel, long[] vibrationPattern) {
        channel.setVibrationPattern(vibrationPattern);
    }

    public static void e(NotificationChannel channel, boolean vibration) {
        channel.enableVibration(vibration);
    }
}
