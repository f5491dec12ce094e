/*
 * Sends an API request whose response goes through a ResultCallback that pairs the RandomValue
 * serializer with the shared ResponseSerializerHolder serializer. The RequestExecutor goes to the
 * base class, and the SmsApi is exposed as the request callback.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.common.network.ResponseSerializerHolder;
import com.yandex.passport.data.network.core.ApiRequest;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;
import app.sync.ResultCallback;

public final class CoreTrackRequestClient extends ApiRequest {
    public final SmsApi stateHandler;

    public CoreTrackRequestClient(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, com.yandex.passport.data.network.core.RequestExecutor rawNode, SmsApi stateHandler) {
        // RandomValue's serializer comes first and ResponseSerializerHolder's second; the executor
        // fills the base class's last constructor slot.
        super(coroutineDispatchers, apiConfig, apiClient, new ResultCallback(RandomValue.Companion.serializer(), ResponseSerializerHolder.Companion.serializer()), rawNode);
        this.stateHandler = stateHandler;
    }

    @Override
    public final RequestCallback getRequestHandler() {
        return this.stateHandler;
    }
}
