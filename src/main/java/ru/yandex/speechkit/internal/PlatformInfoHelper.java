/*
 * Collects app, device and environment facts from the platform into plain strings and an int
 * array. Each method is static and independent, reading from the passed Context or from Build,
 * Locale and TimeZone.
 */
package ru.yandex.speechkit.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Helper class which contains Android related calls.
 */
class PlatformInfoHelper {
  public static String getAppName(final Context context) {
    final ApplicationInfo applicationInfo = context.getApplicationInfo();
    final PackageManager packageManager = context.getPackageManager();
    final CharSequence label = packageManager.getApplicationLabel(applicationInfo);
    // A missing label becomes an empty string rather than null.
    if (label == null) {
      return "";
    } else {
      return String.valueOf(label);
    }
  }

  public static String getAppVersion(Context context) {
    // Starts as an empty string, so when the package lookup fails the error is only logged and ""
    // is returned instead of an exception.
    String versionName = "";
    try {
      final PackageManager packageManager = context.getPackageManager();
      final PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
      versionName = packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      SKLog.e(e.getMessage());
    }
    return versionName;
  }

  public static String getAppId(Context context) {
    return context.getPackageName();
  }

  public static String getDeviceModel() {
    return Build.MODEL;
  }

  public static String getDeviceManufacturer() {
    // Returns the brand value from Build, not Build.MANUFACTURER.
    return Build.BRAND;
  }

  public static String getOSVersion() {
    return Build.VERSION.RELEASE;
  }

  @SuppressWarnings("deprecation")
  public static int[] getScreenMetrics(final Context context) {
    DisplayMetrics metrics = new DisplayMetrics();
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = windowManager.getDefaultDisplay();

    display.getMetrics(metrics);
    // Element 0 is the width and element 1 the height of the default display in pixels, e.g.
    // {1080, 1920}.
    return new int[]{metrics.widthPixels, metrics.heightPixels};
  }

  public static String getLocale() {
    // Uses the default locale's toString form, such as "en_US".
    return Locale.getDefault().toString();
  }

  public static String getAppDirectory(Context context) {
    return context.getFilesDir().getAbsolutePath();
  }

  public static String getOlsonDbTimezoneName() {
    // Returns the zone ID, e.g. "Europe/Berlin", not an offset.
    return TimeZone.getDefault().getID();
  }
}
