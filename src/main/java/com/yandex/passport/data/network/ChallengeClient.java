/*
 * Sends a token request whose response is decoded with the GetCodeByMasterTokenCompanion
 * serializer. getRequestHandler returns the injected AuthorizationService as the callback the base
 * class works with.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.BaseTokenRequest;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;

public final class ChallengeClient extends BaseTokenRequest {
    /**
     * Set once in the constructor and returned unchanged by getRequestHandler.
     */
    public final AuthorizationService stateHandler;

    public ChallengeClient(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, AuthorizationService authorizationService) {
        super(coroutineDispatchers, apiConfig, apiClient, GetCodeByMasterTokenCompanion.Companion.serializer());
        this.stateHandler = authorizationService;
    }

    @Override
    public final RequestCallback getRequestHandler() {
        return this.stateHandler;
    }
}
