package com.yandex.passport.internal.di.component;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Scoping of a sloth component's bindings: each call forwards to dagger's DoubleCheck.provider,
 * so the wrapped provider builds its object once per component.
 */
final class CachingProviders {

    private CachingProviders() {
    }

    static <T> Provider<T> cached(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }
}
