package com.yandex.passport.internal.network;

import com.yandex.passport.internal.network.mappers.EnvironmentDataMapper;

/**
 * The backend URL dispatcher: the base URL dispatcher (NetworkConfig) and the environment mapper
 * that turns an account environment into the backend's one.
 */
public class BackendUrlDispatcherImpl {
    public final NetworkConfig baseUrlDispatcher;
    public final EnvironmentDataMapper environmentMapper;

    public BackendUrlDispatcherImpl(NetworkConfig baseUrlDispatcher, EnvironmentDataMapper environmentMapper) {
        this.baseUrlDispatcher = baseUrlDispatcher;
        this.environmentMapper = environmentMapper;
    }
}
