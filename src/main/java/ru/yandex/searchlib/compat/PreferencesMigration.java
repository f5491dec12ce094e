/*
 * Backfills the splash-screen time for notification level 1 when its status code is non-zero but
 * its stored splash time equals Long.MAX_VALUE, using the install time or, when none is recorded,
 * the current time.
 */
package ru.yandex.searchlib.compat;

import ru.yandex.searchlib.notification.NotificationPreferences;

public final class PreferencesMigration {

    private final NotificationPreferences notificationPreferences;

    public PreferencesMigration(final NotificationPreferences notificationPreferences) {
        this.notificationPreferences = notificationPreferences;
    }

    /**
     * Only puts values into the caller's editor; committing it is left to the caller.
     */
    public void migrate(final NotificationPreferences.Editor editor) {
        final int levelScreenOff = 1;
        if (notificationPreferences.getStatusCode(levelScreenOff) != 0 &&
                notificationPreferences.getSplashScreenTime(levelScreenOff) == Long.MAX_VALUE) {
            final long installTime = notificationPreferences.getInstallTime();
            if (installTime != -1) { // -1 - запись не найдена
                editor.putSplashScreenTime(levelScreenOff, installTime);
            } else {
                editor.putSplashScreenNow(levelScreenOff);
            }
        }
    }

}
