/*
 * Token request whose responses decode as DataModel and whose outgoing call is built by the
 * injected PlusDeviceApi. Dispatching, config and parsing stay in the base class; this subclass
 * only fixes the serializer and supplies the API as the request callback.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.models.DataModel;
import com.yandex.passport.data.network.core.BaseTokenRequest;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;

public final class DataModelRequest
        extends BaseTokenRequest {
    public final PlusDeviceApi api;

    public DataModelRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient,
            ApiConfig apiConfig, PlusDeviceApi plusDeviceApi) {
        // Config goes before client here, the opposite of this constructor's own parameter order.
        super(coroutineDispatchers, apiConfig, apiClient, DataModel.Companion.serializer());
        this.api = plusDeviceApi;
    }
    @Override
    public final RequestCallback getRequestCallback() {
        return api;
    }
}
