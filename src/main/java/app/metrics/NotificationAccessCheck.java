package app.metrics;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import condition.BooleanCheck;

/**
 * Slot 11 of the periodic job: whether the app may post notifications now (the settings report's
 * "notification_access"; the wizard's reminder asks the same before it posts).
 */
public final class NotificationAccessCheck implements BooleanCheck {
    public final Context context;

    public NotificationAccessCheck(Context context) {
        this.context = context;
    }

    @Override
    public final boolean check() {
        return NotificationManagerCompat.from(this.context).areNotificationsEnabled();
    }
}
