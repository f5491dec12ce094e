/*
 * Builds and reads the intents that start or stop the notification through a given receiver class.
 * Start intents carry "start" true plus the update_preferences and force_update_notification
 * flags; stop intents carry only "start" false. The flag readers return false for a null intent or
 * a missing extra.
 */
package ru.yandex.searchlib.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class NotificationIntentHelper {

    private static boolean getBooleanExtraFlag(Intent intent,
                                               String flag) {
        return intent != null && intent.getBooleanExtra(flag, false);
    }

    public static boolean isForceUpdateNotification(Intent intent) {
        return getBooleanExtraFlag(intent, "force_update_notification");
    }

    public static boolean isUpdatePreferences(Intent intent) {
        return getBooleanExtraFlag(intent, "update_preferences");
    }

    public static Intent createStartIntent(Context context,
                                    Class<?> receiverClass,
                                    String packageName,
                                    boolean updatePreferences,
                                    boolean forceUpdateNotification) {
        // The target counts as foreign only when a package name is given and differs from the
        // caller's; null means this app.
        boolean foreign = packageName != null && !packageName.equals(context.getPackageName());
        ComponentName receiverComponentName
                = foreign ? new ComponentName(packageName, receiverClass.getCanonicalName())
                : new ComponentName(context, receiverClass);
        Intent intent = new Intent()
                .setComponent(receiverComponentName)
                .putExtra("start", true)
                .putExtra("update_preferences", updatePreferences)
                .putExtra("force_update_notification", forceUpdateNotification);
        if (foreign) {
            // Lets the broadcast reach the other package even when it is in the stopped state.
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        }
        return intent;
    }

    public static Intent createStopIntent(Context context,
                                   Class<?> receiverClass) {
        // Stop intents always target the receiver in the caller's own package.
        return new Intent(context, receiverClass)
                .putExtra("start", false);
    }
}
