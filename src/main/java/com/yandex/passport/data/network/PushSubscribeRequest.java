/*
 * Declares the push-subscribe call as a TaggedRequest that reads its response with the ApiParams
 * serializer and tags itself "PushSubscribeRequest". The injected PushSubscribeParams is kept and
 * returned from getCallback(), so it serves as this request's RequestCallback.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.models.ApiParams;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.data.network.core.TaggedRequest;
import com.yandex.passport.internal.network.ApiConfig;

public final class PushSubscribeRequest extends TaggedRequest {

    public final PushSubscribeParams params;

    public PushSubscribeRequest(CoroutineDispatchers dispatchers,
                                ApiClient apiClient,
                                ApiConfig apiConfig,
                                PushSubscribeParams params,
                                ErrorMapper errorMapper) {
        // The base class takes apiConfig before apiClient, swapped relative to the parameters
        // above.
        super(dispatchers, apiConfig, apiClient, ApiParams.Companion.serializer(), errorMapper, "PushSubscribeRequest");
        this.params = params;
    }

    @Override
    public final RequestCallback getCallback() {
        return params;
    }
}
