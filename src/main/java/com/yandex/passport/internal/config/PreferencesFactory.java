package com.yandex.passport.internal.config;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Opens the stored-values preferences of one environment for PreferencesHolder's lazies: index 0 the
 * primary environment's file, index 1 the secondary's (file names are given nowhere: plain ones).
 */
public final class PreferencesFactory implements Function0<SharedPreferences> {
    public final PreferencesHolder holder;
    public final int index;

    public PreferencesFactory(PreferencesHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public SharedPreferences invoke() {
        String name = this.index == 0 ? "passport_stored_values_primary" : "passport_stored_values_secondary";
        return this.holder.context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
