/*
 * Collects the values a daily bar-use report needs, mostly through static helpers: the bar style,
 * whether the next daily report time has come, the installation uuid, set differences, and the
 * notification channel, lock-screen and device security state. Instances only hold the
 * dependencies handed in, keeping the application context rather than the given one. The
 * lock-screen setting readers log and return false when the secure settings lookup throws.
 */
package ru.yandex.searchlib.notification;

import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.preferences.LocalPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.util.Log;

public class BarDayUseReporter {

    public final Context context;
    public final ClidManager clidManager;
    public final NotificationPreferences preferences;
    public final LocalPreferencesHelper preferencesHelper;
    public final BarDayUseStat stat;

    public BarDayUseReporter(final Context appContext,
                             final ClidManager clidManager,
                             final NotificationPreferences preferences,
                             final LocalPreferencesHelper preferencesHelper,
                             final BarDayUseStat stat) {
        this.context = appContext.getApplicationContext();
        this.clidManager = clidManager;
        this.preferences = preferences;
        this.preferencesHelper = preferencesHelper;
        this.stat = stat;
    }

    public static void addBarStyleParam(final ParamsBuilder params) {
        params.put("bar_style", SearchLibInternalCommon.getBarSettings().getBarStyle());
    }

    /**
     * Synchronized on the class. True once currentTime reaches the stored next report time,
     * equality included: with a next time of 1000, a current time of 1000 gives true and 999 gives
     * false.
     */
    public static synchronized boolean isAfterFirstUse(final LocalPreferences preferences, final long currentTime) {
        return currentTime >= preferences.getNextDailyReportTime();
    }

    public static String getAppId() {
        return SearchLibInternalCommon.getIdsProvider().getUuid();
    }

    /**
     * Copies set1 before removing, so neither input changes; for example {a, b, c} minus {b, d}
     * gives {a, c}.
     */
    public static Set<String> subtractSets(final Set<String> set1, final Set<String> set2) {
        final Set<String> result = new HashSet<>(set1);
        result.removeAll(set2);
        return result;
    }

    public static boolean isChannelEnabled(final Context context) {
        // Channels exist only from Android O; on older versions the channel counts as enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            final NotificationChannel channel = nm.getNotificationChannel("searchlib_channel");
            return NotificationUtils.isChannelEnabled(channel);
        }
        return true;
    }

    public static boolean arePrivateNotificationsHidden(final Context context) {
        int value;
        try {
            // A missing setting reads as 0, which counts as hidden.
            value = Settings.Secure.getInt(context.getContentResolver(), "lock_screen_allow_private_notifications", 0);
        } catch (final Exception e) {
            Log.error("[SL:BarDayUseReporter]", "", e);
            return false;
        }
        return value == 0;
    }

    public static boolean areLockScreenNotificationsShown(final Context context) {
        int value;
        try {
            // Only the exact value 1 counts as shown; a missing setting reads as 0 and gives
            // false.
            value = Settings.Secure.getInt(context.getContentResolver(), "lock_screen_show_notifications", 0);
        } catch (final Exception e) {
            Log.error("[SL:BarDayUseReporter]", "", e);
            return false;
        }
        return value == 1;
    }

    public static boolean isDeviceSecure(final Context context) {
        final KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // isDeviceSecure needs API 23; older versions fall back to whether the keyguard is secure.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? km.isDeviceSecure() : km.isKeyguardSecure();
    }

    /**
     * The kind of starter that shows the bar here (job scheduler or service).
     */
    public static String getStarterName() {
        return SearchLibInternalCommon.getNotificationStarter().getClass().getSimpleName();
    }
}
