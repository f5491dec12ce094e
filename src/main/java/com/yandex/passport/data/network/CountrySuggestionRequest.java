/*
 * Token request whose responses decode as CountrySuggestionResult and whose outgoing call is built
 * by the injected CountrySuggestionApi. The base class gets the dispatchers, config, client and
 * result serializer and owns the dispatching and parsing; this subclass only fixes the serializer
 * and returns the API as the request callback.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.BaseTokenRequest;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;

public final class CountrySuggestionRequest
        extends BaseTokenRequest {
    public final CountrySuggestionApi api;
    public CountrySuggestionRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient,
            ApiConfig apiConfig, CountrySuggestionApi countrySuggestionApi) {
        // The base constructor takes the config before the client, the reverse of this
        // constructor's parameter order, so keep the two apart when editing either signature.
        super(coroutineDispatchers, apiConfig, apiClient, CountrySuggestionResult.Companion.serializer());
        this.api = countrySuggestionApi;
    }
    @Override
    public final RequestCallback getRequestCallback() {
        return api;
    }
}
