package ru.yandex.androidkeyboard;

import android.app.Application;
import android.content.pm.PackageManager;

import appinfo.AppInfo;
import appinfo.AppInfoHolder;

/**
 * The application: Android creates it first, before the input method service and any activity.
 * It builds the app-wide components that the service and the screens reach through it.
 */
public class YandexKeyboardApplication extends Application {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onCreate() {
        ru.yandex.androidkeyboard.nativecode.Native.loadLibrary(System::loadLibrary, false);
        super.onCreate();
        // Code that needs the app environment set up (experiments, first-launch report, n-gram
        // tracker, dictionary components) reads this under the holder's lock.
        String versionName = null;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed; the version stays unknown otherwise.
        }
        synchronized (AppInfoHolder.lock) {
            AppInfoHolder.appInfo = new AppInfo(getPackageName(), versionName);
        }
    }
}
