package com.yandex.passport.internal.config;

import E9.n_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.yandex.passport.internal.Environment;

/**
 * One SharedPreferences holder per environment, each built by PreferencesFactory with index 0 or 1
 * over this instance.
 */
public final class PreferencesHolder {
    public final Context context;
    public final n_2 primaryPreferences;
    public final n_2 secondaryPreferences;

    public PreferencesHolder(Context context) {
        this.context = context;
        PreferencesFactory preferencesFactory = new PreferencesFactory(this, 0);
        n_2 configLazy = new n_2(preferencesFactory);
        this.primaryPreferences = configLazy;
        PreferencesFactory preferencesFactory2 = new PreferencesFactory(this, 1);
        this.secondaryPreferences = new n_2(preferencesFactory2);
    }

    /**
     * PRIMARY maps to the first holder and SECONDARY to the second. Any other environment returns
     * null, which StoredValueReader treats as no stored value.
     */
    public final SharedPreferences getPreferences(Environment environment) {
        if (!environment.equals(Environment.PRIMARY)) {
            if (environment.equals(Environment.SECONDARY)) {
                return (SharedPreferences) this.secondaryPreferences.getValue();
            }
            return null;
        }
        n_2 configLazy = this.primaryPreferences;
        return (SharedPreferences) configLazy.getValue();
    }
}
