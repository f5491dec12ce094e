package com.yandex.passport.internal.di.component;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Scoping of an activity component's bindings: each call forwards to dagger's DoubleCheck.provider,
 * so the wrapped provider builds its object once per component.
 */
final class CachedProviders {

    private CachedProviders() {
    }

    static <T> Provider<T> of(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
