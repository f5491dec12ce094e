/*
 * Declares the suggested-language call on BaseTokenRequest, which gets the dispatchers, config,
 * client and the SuggestedLanguageResult serializer. Unlike the TaggedRequest calls, it passes no
 * error mapper or tag. The injected SuggestedLanguageParams is returned from getCallback() as the
 * RequestCallback.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.BaseTokenRequest;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;

public final class SuggestedLanguageRequest extends BaseTokenRequest {

    public final SuggestedLanguageParams params;

    public SuggestedLanguageRequest(CoroutineDispatchers dispatchers,
                                    ApiClient apiClient,
                                    ApiConfig apiConfig,
                                    SuggestedLanguageParams params) {
        super(dispatchers, apiConfig, apiClient, SuggestedLanguageResult.Companion.serializer());
        this.params = params;
    }

    @Override
    public final RequestCallback getCallback() {
        return this.params;
    }
}
