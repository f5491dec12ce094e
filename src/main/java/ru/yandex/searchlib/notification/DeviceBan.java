/*
 * Decides whether the search bar notification may be shown on the current device, failing towards
 * "banned" whenever a check throws. isBarBannedOnYPhone combines caller-supplied app state with
 * the YPhone feature check and the manual-install status. isBarDisabledOnDevice walks the
 * manualInstallMatchers array, where each DeviceMatcher tests one device trait. The first matcher
 * that matches or throws decides the result.
 */
package ru.yandex.searchlib.notification;

import android.content.Context;
import android.os.Build;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.YPhoneHelper;

/**
 * Checks if search bar is banned on particular device.<br/>
 * Use checked methods - they will report all exceptions
 */
public final class DeviceBan {

    /**
     * Matchers consulted in order by isBarDisabledOnDevice; adding an entry here adds a new reason
     * to hide the bar.
     */
    private static final DeviceMatcher[] manualInstallMatchers = {
            new AlcatelPop2Matcher(),
            new YandexPhoneBarManualInstall(),
    };

    private static final DeviceMatcher[] disabledDeviceMatchers = {
            new AlcatelPop2Matcher(),
            new YandexCarHeadunit(),
            new YandexPhone(),
    };

    /**
     * Report any exceptions
     */
    public static boolean isBarBannedOnYPhone(Context ctx,
                                              boolean appEnabled,
                                              boolean userEnabled,
                                              int statusCode,
                                              int versionCode,
                                              int sourceCode) {
        // On a YPhone-check failure the method logs, reports to metrica and returns true, so an
        // error bans the bar rather than allowing it.
        boolean featureAvailable;
        try {
            featureAvailable = YPhoneHelper.isYPhoneFeatureAvailable(ctx, SearchLibInternalCommon.getNotificationConfig());
        } catch (Exception e) {
            Log.error("[SL:DeviceBan]", "Checking is failed for bar enabling banned on YPhone", e);
            SearchLibInternalCommon.getMetricaLogger()
                    .reportError2("Check banned bar on YPhone failed", e);
            return true;
        }
        // Banned only when all three hold: the app is enabled, the YPhone feature is available,
        // and the bar was not installed manually for the given status and source codes. Example:
        // appEnabled true, feature available, not manually installed gives true; any manual
        // install gives false.
        boolean disabled = appEnabled && featureAvailable
                && !YPhoneHelper.isBarManuallyInstalled(ctx, statusCode, sourceCode);
        if (Log.isEnabled()) {
            Log.debug("[SL:DeviceBan]", String.format("Checking for bar enabling banned on YPhone... %s", disabled));
        }
        return disabled;
    }

    /**
     * Report any exceptions
     */
    public static boolean isBarDisabledOnDevice(Context context) {
        // Stops at the first matcher that matches, so later matchers are not evaluated. An empty
        // array yields false.
        for (DeviceMatcher matcher : manualInstallMatchers) {
            boolean matches;
            try {
                matches = matcher.matches(context);
            } catch (Exception e) {
                Log.error("[SL:DeviceBan]", "Bar is disabled on device because matching of " + matcher + " is failed", e);
                SearchLibInternalCommon.getMetricaLogger()
                        .reportError2("Check banned device for show bar failed", e);
                return true;
            }
            if (matches) {
                Log.info("[SL:DeviceBan]", "Bar is disabled on device because of " + matcher + " matcher");
                return true;
            }
        }
        return false;
    }

    interface DeviceMatcher {

        /**
         * Returns true when the device should have the bar disabled; implementations may throw,
         * which callers treat as a match.
         */
        boolean matches(Context context);
    }

    static final class AlcatelPop2Matcher implements DeviceMatcher {

        @Override
        public boolean matches(Context context) {
            // Matches only Android 4.4 (KitKat, API 19) devices whose brand equals "TCL" ignoring
            // case and whose model starts with "5042". The null check keeps a missing model from
            // throwing.
            boolean disabled = Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT
                    && "TCL".equalsIgnoreCase(Build.BRAND)
                    && Build.MODEL != null && Build.MODEL.startsWith("5042");
            if (Log.isEnabled()) {
                Log.debug("[SL:DeviceBan]", String.format("Checking for Alcaltel POP2 (TCL 5042D)... %s", disabled));
            }
            return disabled;
        }

        @Override
        public String toString() {
            // Used in the log and error messages of isBarDisabledOnDevice to name the matcher.
            return "TCL 5042";
        }
    }

    static final class YandexCarHeadunit implements DeviceMatcher {
        @Override
        public boolean matches(final Context context) {
            // Matches when the package manager reports the "android.hardware.type.yap" system
            // feature.
            final boolean hasFeature = context.getPackageManager()
                    .hasSystemFeature("android.hardware.type.yap");
            if (Log.isEnabled()) {
                Log.debug("[SL:DeviceBan]", String.format("Checking for \"%s\"... %s",
                    "android.hardware.type.yap",
                        hasFeature));
            }
            return hasFeature;
        }
    }

    /**
     * Left non-final so YandexPhoneBarManualInstall can reuse its feature check through
     * super.matches.
     */
    static class YandexPhone implements DeviceMatcher {
        @Override
        public boolean matches(final Context context) {
            final boolean available = YPhoneHelper.isYPhoneFeatureAvailable(context, SearchLibInternalCommon.getNotificationConfig());
            return available;
        }
    }

    static final class YandexPhoneBarManualInstall extends YandexPhone {
        @Override
        public boolean matches(final Context context) {
            if (Log.isEnabled()) {
                Log.debug("[SL:DeviceBan]", "Checking for YandexPhoneBarManualInstall");
            }
            // Devices without the YPhone feature never match, so the manual-install lookup below
            // runs only on YPhone devices.
            if (!super.matches(context)) {
                return false;
            }

            final NotificationPreferences preferences = SearchLibInternalCommon.getNotificationPreferences();
            // Status and source codes come from the stored notification preferences under key 1,
            // unlike isBarBannedOnYPhone, which receives them from the caller.
            final boolean barManuallyInstalled = YPhoneHelper.isBarManuallyInstalled(context,
                    preferences.getStatusCode(1),
                    preferences.getSourceCode(1));
            if (Log.isEnabled()) {
                Log.debug("[SL:DeviceBan]", String.format("Checking for bar can be enabled ... %s", barManuallyInstalled));
            }
            // Matches, and so disables the bar, when the bar was not installed manually.
            return !barManuallyInstalled;
        }
    }
}
