/*
 * Sends an API request that reads its response through a ResultCallback built from two
 * serializers. The CoreRequestModel goes to the base class as its request argument, and the
 * AccountService is returned as the request callback.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.ApiRequest;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;
import app.sync.ResultCallback;

public final class CoreClient extends ApiRequest {
    public final AccountService stateHandler;

    public CoreClient(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, CoreRequestModel accountSecondRepository, AccountService accountService) {
        // The first serializer is the account-response serializer wrapped in
        // CoreResponseSerializerWrapper; the second is the plain core-response serializer. Keep
        // this argument order as it is.
        super(coroutineDispatchers, apiConfig, apiClient, new ResultCallback(new CoreResponseSerializerWrapper(AccountResponseSerializers.Companion.serializer()), CoreResponseSerializer.Companion.serializer()), accountSecondRepository);
        this.stateHandler = accountService;
    }

    @Override
    public final RequestCallback getRequestHandler() {
        return this.stateHandler;
    }
}
