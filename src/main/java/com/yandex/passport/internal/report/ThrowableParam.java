package com.yandex.passport.internal.report;

import android.util.Log;

/**
 * A report parameter holding an error's stack trace, or (kind 0) a time in milliseconds that may
 * be null. The callers give no parameter names: they are plain.
 */
public final class ThrowableParam implements ReportParam2 {
    public final String name;
    public final String value;

    public ThrowableParam(Throwable error) {
        this.name = "stacktrace";
        this.value = Log.getStackTraceString(error);
    }

    public ThrowableParam(int kind, Long time) {
        this.name = kind == 0 ? "time" : "value";
        this.value = String.valueOf(time);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }
}
