/*
 * Gathers helpers for the app environment: process and thread identity, package state, locale
 * tags, SDK gates, resource closing and screen state. isMainProcess reads the kernel's cmdline
 * entry for this process and compares it to the package name. Locale tags come from the first
 * configured locale, with a fallback country per language from a fixed table. runOnUiThread either
 * runs a task inline or posts it to the main looper, and the target-SDK gate caches its threshold
 * in a static field after the first call.
 */
package ru.yandex.searchlib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import androidx.collection.ArrayMap;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ru.yandex.searchlib.common.R;

public class Utils {
    private static final String LOG_ID = "SearchLib:Utils";

    /**
     * -1 means not yet computed; the value is set on the first isTargetingNewApi call and reused
     * after.
     */
    private static int minRuntimeSdk = -1;
    private static final Locale TURKISH_LOCALE = new Locale("tr");
    private static final Locale RUSSIAN_LOCALE = new Locale("ru");

    // Fallback country for locales that carry only a language.
    static final Map<String, String> defaultCountryByLanguage;

    static {
        // Keys are lowercase two-letter language codes, the form Locale.getLanguage returns.
        defaultCountryByLanguage = new ArrayMap<String, String>(7);
        defaultCountryByLanguage.put("be", "BY");
        defaultCountryByLanguage.put("en", "US");
        defaultCountryByLanguage.put("kk", "KZ");
        defaultCountryByLanguage.put("ru", "RU");
        defaultCountryByLanguage.put("tr", "TR");
        defaultCountryByLanguage.put("uk", "UA");
        defaultCountryByLanguage.put("uz", "UZ");
    }

    public static boolean isMainProcess(final Context context) {
        // If the process name cannot be read, the process is assumed to be the main one.
        boolean res = true;
        String processName = getProcessName();
        if (processName != null) {
            // Secondary processes declared with android:process have names like package:name, so
            // they fail this exact match.
            res = processName.equals(context.getPackageName());
        }
        return res;
    }

    private static String getProcessName() {
        BufferedReader cmdlineReader = null;
        try {
            // The cmdline file holds the process name padded with NUL bytes; trim drops that
            // padding because it strips leading and trailing chars at or below U+0020.
            File cmdlineFile = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            if (cmdlineFile.exists()) {
                cmdlineReader = new BufferedReader(new InputStreamReader(new FileInputStream(cmdlineFile), "UTF-8"));
                String line = cmdlineReader.readLine();
                if (line != null) {
                    return line.trim();
                }
            }
        } catch (IOException e) {
            // process name is unknown
        } finally {
            // Runs on every path, including the early return, and tolerates a null reader when the
            // file was missing.
            closeQuietly(cmdlineReader);
        }
        return null;
    }

    public static boolean isPackageEnabled(final Context context, final String packageName) {
        boolean res;
        ApplicationInfo ai = getApplicationInfoOrNull(context, packageName);
        // A missing package counts as not enabled, the same as one that is disabled.
        res = ai != null && ai.enabled;
        return res;
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    private static ApplicationInfo getApplicationInfoOrNull(final Context context, final String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(LOG_ID, "Package not installed " + packageName);
            return null;
        }
    }

    public static String getLocaleTag(final Context context) {
        String res = null;

        Locale locale = getCurrentLocale(context);

        String language = locale.getLanguage();
        if (!TextUtils.isEmpty(language)) {
            res = language;
            String country = locale.getCountry();
            if (TextUtils.isEmpty(country)) {
                // A locale with a language but no country borrows one from the table, so "ru"
                // alone gives ru-RU while "fr" alone has no entry and gives just "fr"; an empty
                // language makes the whole result null.
                country = defaultCountryByLanguage.get(language);
            }
            if (!TextUtils.isEmpty(country)) {
                res += "-" + country;
            }
        }

        return res;
    }

    public static Locale getCurrentLocale(final Context context) {
        Locale locale;
        final Resources resources = context.getResources();
        final Configuration configuration = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList locales = configuration.getLocales();
            // From API 24 the first entry of the configured locale list is used, falling back to
            // the JVM default when the list is empty.
            locale = !locales.isEmpty() ? locales.get(0) : Locale.getDefault();
        } else {
            //noinspection deprecation
            locale = configuration.locale;
        }
        return locale;
    }

    // returns language code for locale tag
    public static String getLanguageFromTag(final String localeTag) {
        Locale locale;
        // forLanguageTag parses full BCP 47 tags, while the older path takes only the text before
        // the first hyphen; en-US gives "en" either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            locale = Locale.forLanguageTag(localeTag);
        } else {
            int delimiterIndex = localeTag.indexOf("-");
            locale = new Locale(delimiterIndex >= 0 ? localeTag.substring(0, delimiterIndex) : localeTag);
        }

        return locale.getLanguage();
    }

    public static boolean isTargetingNewApi(final Context context) {
        if (minRuntimeSdk == -1) {
            // The threshold is the larger of a resource integer and 24, so a resource value below
            // 24 has no effect; both the device and the target SDK must reach it.
            minRuntimeSdk = Math.max(context.getResources().getInteger(R.integer.a), 24);
        }
        return Build.VERSION.SDK_INT >= minRuntimeSdk && context.getApplicationInfo().targetSdkVersion >= minRuntimeSdk;
    }

    /**
     * True when both the device and the app's target SDK are at least API 21 (Lollipop), as the
     * widget's battery element needs for its level-only icons.
     */
    public static boolean isApi21OrNewer(final Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.LOLLIPOP;
    }

    private static boolean isSameLanguage(final Context context, final Locale locale) {
        // Compares language codes only, so tr-TR and tr-CY both count as Turkish.
        return locale.getLanguage().equals(Utils.getCurrentLocale(context).getLanguage());
    }

    public static boolean isTurkishLocale(final Context context) {
        return isSameLanguage(context, TURKISH_LOCALE);
    }

    public static void runOnUiThread(final Runnable r) {
        // On the main thread the task runs synchronously, so the caller sees its effects on
        // return; from any other thread it is queued and runs later.
        if (Utils.isMainThread()) {
            r.run();
        } else {
            // A new Handler per call, bound to the main looper rather than to the calling thread.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(r);
        }
    }

    public static boolean isMainThread() {
        // Compares thread ids, so it also works from threads that have no looper of their own.
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    public static void closeCursor(final Cursor cursor) {
        // Null and already-closed cursors are skipped, so calling this twice does no harm.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    public static void closeQuietly(final Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // Close failures are logged and swallowed; a runtime exception from close still
                // propagates.
                Log.e(LOG_ID, "", e);
            }
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean isScreenOn2(final Context context) {
        boolean res;
        // From API 21 the default display's state decides, and only STATE_ON counts, so doze and
        // off both give false; older devices ask PowerManager instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            res = defaultDisplay.getState() == Display.STATE_ON;
        } else {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            res = powerManager.isScreenOn();
        }

        return res;
    }
}
