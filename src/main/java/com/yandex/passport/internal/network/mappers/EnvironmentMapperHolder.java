package com.yandex.passport.internal.network.mappers;

import javax.inject.Provider;

/**
 * The provider of the one environment mapper (it holds no state, so each get gives a new one and
 * the component caches the first).
 */
public final class EnvironmentMapperHolder implements Provider<EnvironmentDataMapper> {
    public static final EnvironmentMapperHolder instance = new EnvironmentMapperHolder();

    @Override
    public EnvironmentDataMapper get() {
        return new EnvironmentDataMapper();
    }
}
