/*
 * Defines a token request that decodes its reply with a ResponseAdapter supplied by the caller
 * instead of a fixed serializer. getConfig returns the RequestConfig0 it holds.
 */
package com.yandex.passport.data.network;

import app.ime.ResponseAdapter;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.network.ApiConfig;
import com.yandex.passport.data.network.core.BaseTokenRequest;
import com.yandex.passport.data.network.core.RequestConfig;
import com.yandex.passport.common.network.ApiClient;

public final class RequestWithCustomSerializer extends BaseTokenRequest {
    public final RequestConfig0 config;

    public RequestWithCustomSerializer(CoroutineDispatchers coroutineDispatchers, ApiConfig apiConfig, ApiClient apiClient, ResponseAdapter responseAdapter, RequestConfig0 config) {
        // The adapter fills the fourth base argument, where the other requests pass a serializer.
        // The client and config are swapped to match the base order.
        super(coroutineDispatchers, apiClient, apiConfig, responseAdapter);
        this.config = config;
    }

    @Override
    public final RequestConfig getConfig() {
        return this.config;
    }
}
