/*
 * Holds a context and a lazily built value produced by an A0_2 lambda that receives this storage.
 */
package com.yandex.passport.internal.config;

import A.A0_2;

import kotlin.Lazy;

import android.content.Context;

public final class ConfigStorage {

    public final Context context;
    public final Lazy lazyPreferences;

    public ConfigStorage(Context context) {
        this.context = context;
        final A0_2 lambda = new A0_2(28, this);
        // Kotlin's default lazy is synchronized, so the lambda runs at most once, on first access.
        this.lazyPreferences = kotlin.LazyKt.lazy(lambda);
    }
}
