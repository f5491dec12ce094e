package com.yandex.suggest.log;

import com.yandex.suggest.utils.Log;

import debug.DebugFlags;

/**
 * The SDK's debug log: on while the SDK's debug-log switch (DebugFlags.logging) is on, written to
 * the platform log through the SDK's Log.
 */
public final class SuggestLogger {
    private SuggestLogger() {
    }

    public static boolean isEnabled() {
        return DebugFlags.logging.isEnabled();
    }

    public static void debug(String tag, String message) {
        Log.debug(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
