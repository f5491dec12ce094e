/*
 * Answers two device checks with optional debug logging. One is whether a pair of setting values
 * marks the bar as manually installed. The other is whether the system declares a hard-coded
 * feature name, unless a notification config flag switches that check off.
 */
package ru.yandex.searchlib.util;

import android.content.Context;

import ru.yandex.searchlib.notification.NotificationConfig;

public final class YPhoneHelper {

    public static boolean isBarManuallyInstalled(Context context, int hideConditions, int fixLevel) {
        if (Log.isEnabled()) {
            Log.debug("[SL:YPhoneHelper]", "Checking for YandexPhoneBarManualInstall");
        }

        // True only for exactly hideConditions 5 and fixLevel 2. The context is not consulted.
        boolean installed = hideConditions == 5
                && fixLevel == 2;

        // The isEnabled guard skips String.format entirely when logging is off.
        if (Log.isEnabled()) {
            Log.debug("[SL:YPhoneHelper]", String.format("Checking for bar manually installed... %s", installed));
        }

        return installed;
    }

    private static boolean hasYPhoneFeature(Context context) {
        // Asks PackageManager whether the system declares the feature. Nothing is cached, so each
        // call queries again.
        boolean hasYphoneFeature = context.getPackageManager()
                .hasSystemFeature("com.yandex.software.yphone");

        if (Log.isEnabled()) {
            Log.debug("[SL:YPhoneHelper]", String.format("Checking for \"%s\"... %s", "com.yandex.software.yphone", hasYphoneFeature));
        }
        return hasYphoneFeature;
    }

    public static boolean isYPhoneFeatureAvailable(Context context, NotificationConfig notificationConfig) {
        // The config flag takes precedence over the device: when it is set, false is returned
        // without querying PackageManager.
        if (notificationConfig.isYPhoneCheckDisabled()) {
            if (Log.isEnabled()) {
                Log.debug("[SL:YPhoneHelper]", String.format("Checking for \"%s\"... %s", "com.yandex.software.yphone", "disabled by flag"));
            }
            return false;
        }

        return hasYPhoneFeature(context);
    }

}
