package com.yandex.suggest.network;

import debug.DebugFlags;

/**
 * Holds no state; the answer tracks the global debug flag at each call.
 */
public class LoggerImpl {

    public LoggerImpl() {
    }


    public final boolean isLoggingEnabled() {
        return DebugFlags.INSTANCE.isEnabled();
    }
}
