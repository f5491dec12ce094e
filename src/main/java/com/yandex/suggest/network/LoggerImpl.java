/*
 * Reports to the network library whether logging is on, reading the debug flag on every call.
 */
package com.yandex.suggest.network;

import com.yandex.searchlib.network2.Logger;

import debug.DebugFlags;

public class LoggerImpl implements Logger {

    public LoggerImpl() {
    }


    @Override
    public final boolean isLoggingEnabled() {
        return DebugFlags.logging.isEnabled();
    }
}
