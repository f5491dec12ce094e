package ru.yandex.searchlib.util;

import android.app.usage.UsageStatsManager;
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

    /**
     * Whether the launcher gives a widget less width than it reports, so that the full widget's
     * bottom strip must leave the extra width (dimen q) free. Guess: MIUI's launcher, whose own
     * frame the notification title check above also allows for.
     */
    public static boolean needsWidthCorrection() {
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

    /**
     * The app's standby bucket, which decides how often its jobs may run; "unknown" before
     * Android 9.
     */
    public static String getDeviceInfo(final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return "unknown";
        }
        final UsageStatsManager usageStatsManager =
                (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStatsManager == null) {
            return "unknown";
        }
        switch (usageStatsManager.getAppStandbyBucket()) {
            case UsageStatsManager.STANDBY_BUCKET_ACTIVE:
                return "active";
            case UsageStatsManager.STANDBY_BUCKET_WORKING_SET:
                return "working_set";
            case UsageStatsManager.STANDBY_BUCKET_FREQUENT:
                return "frequent";
            case UsageStatsManager.STANDBY_BUCKET_RARE:
                return "rare";
            case UsageStatsManager.STANDBY_BUCKET_RESTRICTED:
                return "restricted";
            default:
                return "unknown";
        }
    }

    /** getDeviceInfo: the app's standby bucket ("unknown" before Android 9). */
    public static String getStandbyBucket(final Context context) {
        return getDeviceInfo(context);
    }

    /**
     * Whether widget elements may be replaced by the stored replacements (WidgetPreferences'
     * elements for replace): on every device, nothing in the tree limits it.
     */
    public static boolean supportsElementReplacement() {
        return true;
    }
}
