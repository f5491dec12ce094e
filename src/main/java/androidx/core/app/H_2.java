package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * androidx.core's NotificationCompat.Builder under the shrunk name the code uses (H_2): title (e),
 * text (f), content intent (g), full-screen intent (h), visibility (E), priority (l), category (v),
 * the notification being built (G), setFlag (i), limitCharSequenceLength (c) and build (b).
 * A bridge onto the real class, as h0_2 is.
 */
public final class H_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public PendingIntent h;
    public int E;
    public int l;
    public String v;
    public final Notification G;

    public H_2(Context context, String channelId) {
        super(context, channelId);
        this.G = mNotification;
    }

    /** limitCharSequenceLength: null stays null, longer text is cut to 5,120 characters. */
    public static CharSequence c(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** setFlag: sets or clears a Notification flag (16 auto-cancel, 128 high priority, ...). */
    public void i(int flag, boolean value) {
        if (value) {
            G.flags |= flag;
        } else {
            G.flags &= ~flag;
        }
    }

    /** build, with the fields above applied first. */
    public Notification b() {
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        mFullScreenIntent = h;
        setVisibility(E);
        setPriority(l);
        setCategory(v);
        return build();
    }
}
