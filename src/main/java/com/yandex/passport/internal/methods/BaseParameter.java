package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * One argument of a method call: its value and how it goes into the call bundle under its key.
 */
public abstract class BaseParameter {
    public final String key;

    public BaseParameter(String key) {
        this.key = key;
    }

    public abstract Object getValue();

    public abstract void writeToBundle(Bundle bundle);
}
