package ru.yandex.androidkeyboard;

import android.app.Application;

/**
 * The application: Android creates it first, before the input method service and any activity.
 * It builds the app-wide components that the service and the screens reach through it.
 */
public class YandexKeyboardApplication extends Application {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
