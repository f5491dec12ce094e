package com.yandex.passport.data.network.token;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.data.network.core.SerializedApiRequest;
import com.yandex.passport.internal.network.ApiConfig;

/**
 * The master-token request named GetMasterTokenByExternalActionRequest: its call is built by the TokenSource, its answer parsed by the
 * given ExternalActionIntents and turned into the master token by the TokenResponseHelper (the
 * process component pairs them, NetworkDependencyProvider).
 */
public final class ExternalActionRequest extends SerializedApiRequest {
    public final TokenSource callback;

    public ExternalActionRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, ExternalActionIntents externalActionIntents, TokenResponseHelper tokenResponseHelper, TokenSource callback, ErrorMapper errorMapper) {
        super(coroutineDispatchers, apiConfig, apiClient, externalActionIntents, tokenResponseHelper, errorMapper, "GetMasterTokenByExternalActionRequest");
        this.callback = callback;
    }

    @Override
    public final RequestCallback getCallback() {
        return this.callback;
    }
}
