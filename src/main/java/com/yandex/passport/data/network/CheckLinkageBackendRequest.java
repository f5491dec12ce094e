/*
 * Defines a token request whose reply is decoded with the CheckLinkageRequest.Result serializer.
 * Its parameters come from the CheckLinkageConfig it holds and returns from getConfig.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.network.ApiConfig;
import com.yandex.passport.data.network.core.BaseTokenRequest;
import com.yandex.passport.data.network.core.RequestConfig;
import com.yandex.passport.common.network.ApiClient;

public final class CheckLinkageBackendRequest extends BaseTokenRequest {
    public final CheckLinkageConfig config;

    public CheckLinkageBackendRequest(CoroutineDispatchers coroutineDispatchers, ApiConfig apiConfig, ApiClient apiClient, CheckLinkageConfig checkLinkageConfig) {
        // In the base call the client goes before the config, the reverse of this constructor's
        // order.
        super(coroutineDispatchers, apiClient, apiConfig, CheckLinkageRequest.Result.Companion.serializer());
        this.config = checkLinkageConfig;
    }

    @Override
    public final RequestConfig getConfig() {
        return this.config;
    }
}
