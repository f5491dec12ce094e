/*
 * Builds an authentication token request. It hands the dispatchers, client, config and the
 * serializer from AuthRequestCompanion to BaseTokenRequest, and getConfig returns its AuthConfig.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.network.ApiConfig;
import com.yandex.passport.data.network.core.BaseTokenRequest;
import com.yandex.passport.data.network.core.RequestConfig;
import com.yandex.passport.common.network.ApiClient;

public final class AuthRequest extends BaseTokenRequest {
    public final AuthConfig config;

    public AuthRequest(CoroutineDispatchers coroutineDispatchers, ApiConfig apiConfig, ApiClient apiClient, AuthConfig authConfig) {
        // The base constructor takes the client before the config, the reverse of this
        // constructor's parameter order.
        super(coroutineDispatchers, apiClient, apiConfig, AuthRequestCompanion.Companion.serializer());
        this.config = authConfig;
    }

    @Override
    public final RequestConfig getConfig() {
        return this.config;
    }

    /** The same request, with the client given before the config (as ServiceFactory builds it). */
    public AuthRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, AuthConfig authConfig) {
        // Swaps the client and config back so that both constructors reach the same base call.
        this(coroutineDispatchers, apiConfig, apiClient, authConfig);
    }
}
