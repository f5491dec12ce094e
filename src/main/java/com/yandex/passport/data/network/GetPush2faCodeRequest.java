/*
 * Tagged request that decodes responses with the serializer from the GetPush2faCodeSerializer
 * companion and maps failures through the injected ErrorMapper. The outgoing call is built by the
 * Push2faCodeApi held in the page field, which is returned as the request callback.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.data.network.core.TaggedRequest;
import com.yandex.passport.internal.network.ApiConfig;

public final class GetPush2faCodeRequest
        extends TaggedRequest {
    public final Push2faCodeApi page;

    public GetPush2faCodeRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient,
            ApiConfig apiConfig, Push2faCodeApi push2faCodeApi,
            ErrorMapper errorMapper) {
        // The last argument is the fixed tag "GetPush2faCodeRequest" handed to the base class; all
        // other behaviour comes from the injected parts.
        super(coroutineDispatchers, apiConfig, apiClient, GetPush2faCodeSerializer.Companion.serializer(), errorMapper, "GetPush2faCodeRequest");
        this.page = push2faCodeApi;
    }
    @Override
    public final RequestCallback getRequestCallback() {
        return page;
    }

}
