/*
 * Interprets and updates the stored install status code of the bar notification, kept in
 * NotificationPreferences under key 1. Codes 3, 4 and 6 count as "in progress" and 0 as "not
 * started". updateInstallStatus moves the status when the notification is switched on or off.
 */
package ru.yandex.searchlib.notification;

import android.annotation.SuppressLint;

import ru.yandex.common.clid.ClidManager;

public final class InstallStatusHelper {

    @SuppressLint("SwitchIntDef")
    public static boolean isInstallInProgress(int statusCode) {
        switch (statusCode) {
            case 3:
            case 4:
            case 6:
                return true;

            default:
                return false;
        }
    }

    public static boolean isInstallNotStarted(int statusCode) {
        return statusCode == 0;
    }

    @SuppressLint("SwitchIntDef")
    public static void updateInstallStatus(
            ClidManager clidManager, NotificationPreferences preferences, boolean enable, int manualInstall) {

        // Read before any edit, so the switches below act on the status that was stored before
        // this call.
        final int oldStatus = preferences.getStatusCode(1);

        final NotificationPreferences.Editor editor = preferences.edit();
        editor.setEnabledFromManager(clidManager, enable, manualInstall);

        // Status is only rewritten when the requested state differs from what
        // isNotificationEnabled reports; otherwise only setEnabledFromManager is applied.
        if (preferences.isNotificationEnabled() != enable) {
            if (enable) {
                // Restore installation
                switch (oldStatus) {
                    // Enabling from 0 also sets the splash screen flag for key 1 and moves the
                    // status to 5.
                    case 0:
                        editor
                                .putSplashScreenNow(1)
                                .putStatusCode(1, 5);
                        break;

                    // Enabling from 3, 4 or 6 moves the status to 5. Example: a bar disabled while
                    // at 2 was set to 6 below, and enabling it now gives 5.
                    case 6:
                    case 3:
                    case 4:
                        editor.putStatusCode(1, 5);
                        break;

                    default:
                        // No action required
                        break;
                }
            } else {
                // Drop installation
                switch (oldStatus) {
                    // Disabling from 0, 1, 2 or 5 moves the status to 6, which isInstallInProgress
                    // then reports as in progress. Other codes keep their value.
                    case 0:
                    case 1:
                    case 2:
                    case 5:
                        editor.putStatusCode(1, 6);
                        break;

                    default:
                        // No action required
                        break;
                }
            }
        }

        // All edits, including the enabled flag, are committed together in one apply.
        editor.apply();
    }
}
