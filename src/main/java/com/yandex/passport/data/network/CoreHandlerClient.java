/*
 * Sends a token request that takes its response adapter from the caller instead of building a
 * fixed serializer. getRequestHandler returns the injected StateRequestHandler as the callback the
 * base class uses.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.BaseTokenRequest;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;
import app.ime.ResponseAdapter;

public final class CoreHandlerClient extends BaseTokenRequest {
    public final StateRequestHandler stateHandler;

    public CoreHandlerClient(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, ResponseAdapter responseAdapter, StateRequestHandler StateRequestHandler) {
        // The adapter passes straight to the base class, so this client decodes whatever format
        // the caller's adapter handles.
        super(coroutineDispatchers, apiConfig, apiClient, responseAdapter);
        this.stateHandler = StateRequestHandler;
    }

    @Override
    public final RequestCallback getRequestHandler() {
        return this.stateHandler;
    }
}
