package ui.controls;

import android.app.NotificationChannelGroup;
import android.os.Build;

/**
 * androidx.core's NotificationChannelGroupCompat under the name the setup reminder uses: a channel
 * group's id and name, as the platform group (API 26 and above; null below).
 */
public final class AccountRepository {
    public final String id;
    public final CharSequence name;

    public AccountRepository(String id, CharSequence name) {
        this.id = id;
        this.name = name;
    }

    public NotificationChannelGroup toNotificationChannelGroup() {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        return new NotificationChannelGroup(id, name);
    }
}
