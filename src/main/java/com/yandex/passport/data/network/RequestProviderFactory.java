/*
 * Provider that builds a new request on every get call, choosing the type by switchId: 0 gives
 * AuthorizeByXTokenRequest and any other value gives ForwardTrackRequest. Both branches share the
 * same five injected providers, which are queried at get time. tokenRequestProvider therefore has
 * to supply the type that the switchId's branch expects.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.token.ForwardTrackRequest;
import com.yandex.passport.data.network.token.ForwardTrackRequestSource;
import com.yandex.passport.data.network.token.TokenResponseMapper;
import com.yandex.passport.internal.network.ApiConfig;

public final class RequestProviderFactory implements javax.inject.Provider {

    public final javax.inject.Provider coroutineContextProvider;

    public final javax.inject.Provider networkClientProvider;

    public final javax.inject.Provider clientStorageProvider;

    /**
     * Supplies an AutoLoginContinuation for switchId 0 and a ForwardTrackRequestSource otherwise;
     * a wrong type makes get fail with ClassCastException.
     */
    public final javax.inject.Provider tokenRequestProvider;

    // Selects which request this provider builds
    public final int switchId;

    public final javax.inject.Provider coreConfigProvider;

    public RequestProviderFactory(javax.inject.Provider coroutineContextProvider, javax.inject.Provider networkClientProvider, javax.inject.Provider clientStorageProvider, javax.inject.Provider tokenRequestProvider, javax.inject.Provider coreConfigProvider, int switchId) {
        this.switchId = switchId;
        this.coroutineContextProvider = coroutineContextProvider;
        this.networkClientProvider = networkClientProvider;
        this.clientStorageProvider = clientStorageProvider;
        this.tokenRequestProvider = tokenRequestProvider;
        this.coreConfigProvider = coreConfigProvider;
    }

    @Override
    public final Object get() {
        // Only 0 is matched explicitly; every other value, negatives included, takes the default
        // branch.
        switch (switchId) {
            case 0: {
                // Every provider is called anew here, so each get returns a fresh request.
                return new AuthorizeByXTokenRequest(
                        (CoroutineDispatchers) this.coroutineContextProvider.get(),
                        (ApiClient) this.networkClientProvider.get(),
                        (ApiConfig) this.clientStorageProvider.get(),
                        (AutoLoginContinuation) this.tokenRequestProvider.get(),
                        (ErrorMapper) this.coreConfigProvider.get()
                );
            }
            default: {
                // Unlike the other arguments, the TokenResponseHelper is built inline with the
                // argument 4 instead of coming from a provider.
                return new ForwardTrackRequest(
                        (CoroutineDispatchers) this.coroutineContextProvider.get(),
                        (ApiClient) this.networkClientProvider.get(),
                        (ApiConfig) this.clientStorageProvider.get(),
                        new com.yandex.passport.data.network.token.TokenResponseHelper(4),
                        (ForwardTrackRequestSource) this.tokenRequestProvider.get(),
                        (ErrorMapper) this.coreConfigProvider.get()
                );
            }
        }
    }
}
