/*
 * Declares the get-code-by-master-token call on top of TaggedRequest. The base class gets the
 * dispatchers, config, client, response serializer, error mapper and a fixed tag, and the injected
 * MasterTokenParams is returned as the RequestCallback.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.data.network.core.TaggedRequest;
import com.yandex.passport.internal.network.ApiConfig;

public final class GetCodeByMasterTokenRequest extends TaggedRequest {

    public final MasterTokenParams params;

    public GetCodeByMasterTokenRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, MasterTokenParams paramsVar, ErrorMapper errorMapper) {
        // apiConfig goes before apiClient in this super call, the reverse of this constructor's
        // parameter order.
        super(coroutineDispatchers, apiConfig, apiClient, GetCodeByMasterTokenCompanion.Companion.serializer(), errorMapper, "GetCodeByMasterTokenRequest");
        this.params = paramsVar;
    }

    @Override
    public final RequestCallback getCallback() {
        return this.params;
    }
}
