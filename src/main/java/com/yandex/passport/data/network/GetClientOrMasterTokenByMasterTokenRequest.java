/*
 * Request wired into BaseApiRequest with dispatchers, API config, network client, a response
 * serializer provider, an error handler, an ErrorMapper and the fixed tag
 * GetClientOrMasterTokenByMasterTokenRequest; getRequestCallback hands the base the injected
 * ClientOrMasterTokenRequestCallback.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.BaseApiRequest;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;

public final class GetClientOrMasterTokenByMasterTokenRequest extends BaseApiRequest {
    public final ClientOrMasterTokenRequestCallback masterTokenRequest;

    public GetClientOrMasterTokenByMasterTokenRequest(CoroutineDispatchers coroutineDispatchers, ApiClient networkClient, ApiConfig clientStorage, app.ime.ResponseAdapter responseSerializerProvider, fonts.CompatHelper errorHandler, ClientOrMasterTokenRequestCallback masterTokenRequest, ErrorMapper errorMapper) {
        // The base takes clientStorage before networkClient, the reverse of this constructor's
        // order, with the tag string last.
        super(coroutineDispatchers, clientStorage, networkClient, responseSerializerProvider, errorHandler, errorMapper, "GetClientOrMasterTokenByMasterTokenRequest");
        this.masterTokenRequest = masterTokenRequest;
    }

    @Override
    public final RequestCallback getRequestCallback() {
        return this.masterTokenRequest;
    }
}
