package ru.yandex.androidkeyboard.c0.r0;

import android.util.Log;

/** Reports a caught failure of the native bridge. */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(String tag, Throwable throwable) {
        Log.e(tag, Log.getStackTraceString(throwable));
    }
}
