/*
 * Picks the SharedPreferences for an environment. Two separate lazies are built from
 * PreferencesFactory with indexes 0 and 1, and each file is opened only on first use.
 */
package com.yandex.passport.internal.config;

import kotlin.Lazy;

import android.content.Context;
import android.content.SharedPreferences;

import com.yandex.passport.internal.Environment;

public final class PreferencesHolder {
    public final Context context;
    public final Lazy primaryPreferences;
    public final Lazy secondaryPreferences;

    public PreferencesHolder(Context context) {
        this.context = context;
        PreferencesFactory preferencesFactory = new PreferencesFactory(this, 0);
        Lazy configLazy = kotlin.LazyKt.lazy(preferencesFactory);
        this.primaryPreferences = configLazy;
        PreferencesFactory preferencesFactory2 = new PreferencesFactory(this, 1);
        // Both lazies capture this, so the factories can use context only after the constructor
        // has finished.
        this.secondaryPreferences = kotlin.LazyKt.lazy(preferencesFactory2);
    }

    /**
     * PRODUCTION maps to the primary lazy, TESTING to the secondary, and every other environment
     * returns null, which callers must handle. The environment must be non-null because equals is
     * called on it.
     */
    public final SharedPreferences getPreferences(Environment environment) {
        if (!environment.equals(Environment.PRODUCTION)) {
            if (environment.equals(Environment.TESTING)) {
                return (SharedPreferences) this.secondaryPreferences.getValue();
            }
            return null;
        }
        Lazy configLazy = this.primaryPreferences;
        return (SharedPreferences) configLazy.getValue();
    }
}
