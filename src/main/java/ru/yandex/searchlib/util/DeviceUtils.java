package ru.yandex.searchlib.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.PowerManager;

/**
 * Device facts the bar needs for its look and its statistics.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * @return 12 on Android 12 and later, whose notifications use the new style; null before
     */
    public static Integer getUiStyleVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 12 : null;
    }

    public static boolean isDarkThemeEnabled(final Context context) {
        final int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * MIUI draws its own header above custom notifications, leaving no room for the bar's title.
     */
    public static boolean shouldHideNotificationTitle() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isPowerSaveMode(final Context context) {
        final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isPowerSaveMode();
    }

    /**
     * The settings that change how the bar looks and runs, as "name=value" pairs.
     */
    public static String getDeviceSettings(final Context context) {
        return "dark_theme=" + isDarkThemeEnabled(context)
                + ",power_save=" + isPowerSaveMode(context)
                + ",sdk=" + Build.VERSION.SDK_INT;
    }
}
