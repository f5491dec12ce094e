package com.yandex.passport.internal.analytics;

import android.os.Bundle;

import com.yandex.passport.internal.methods.MethodHandler;

/**
 * A method parameter kept in the call bundle as a string under its key.
 */
public abstract class AnalyticsKey implements MethodHandler {
    public final String key;
    public final int kind;

    public AnalyticsKey(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public String read(Bundle bundle) {
        return bundle.getString(this.key);
    }

    @Override
    public void write(Bundle bundle, Object value) {
        bundle.putString(this.key, (String) value);
    }
}
