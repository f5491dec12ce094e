package ru.yandex.speechkit.internal;

import android.util.Log;

import java.util.Arrays;

/**
 * The speech kit's log: debug, warning and error lines under one tag, and a trace line naming the
 * calling method with the arguments it was given.
 */
public final class SKLog {
    private static final String TAG = "SpeechKit";

    private SKLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void w(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void logMethod(Object... args) {
        if (!Log.isLoggable(TAG, Log.VERBOSE)) {
            return;
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String method = trace.length > 3 ? trace[3].getClassName() + "." + trace[3].getMethodName() : "?";
        Log.v(TAG, method + Arrays.toString(args));
    }
}
