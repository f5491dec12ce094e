/*
 * Request named GetMasterTokenByCodeRequest that passes its parts to SerializedApiRequest and
 * exposes its CodeRequestHandler as the RequestCallback. The constructor takes the client before
 * the config, but the super call receives the config first.
 */
package com.yandex.passport.data.network.token;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.data.network.core.SerializedApiRequest;
import com.yandex.passport.internal.network.ApiConfig;

public final class CodeRequest extends SerializedApiRequest {
    public final CodeRequestHandler callback;

    public CodeRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, fonts.CompatHelper requestSource, TokenResponseHelper tokenResponseHelper, CodeRequestHandler callback, ErrorMapper errorMapper) {
        super(coroutineDispatchers, apiConfig, apiClient, requestSource, tokenResponseHelper, errorMapper, "GetMasterTokenByCodeRequest");
        this.callback = callback;
    }

    /**
     * Returns the handler stored at construction, so a CodeRequestHandler must also be a
     * RequestCallback.
     */
    @Override
    public final RequestCallback getCallback() {
        return this.callback;
    }
}
