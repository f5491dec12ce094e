/*
 * Declares the phonish-to-neophonish call as a TaggedRequest whose response is read with the
 * ApiParams serializer. The dispatchers, config, client and error mapper go straight to the base
 * class with the tag "PhonishToNeophonishRequest", and getCallback() returns the injected
 * PhonishParams as the RequestCallback.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.models.ApiParams;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.data.network.core.TaggedRequest;
import com.yandex.passport.internal.network.ApiConfig;

public final class PhonishToNeophonishRequest extends TaggedRequest {

    public final PhonishParams params;

    public PhonishToNeophonishRequest(CoroutineDispatchers dispatchers,
                                      ApiClient apiClient,
                                      ApiConfig apiConfig,
                                      PhonishParams params,
                                      ErrorMapper errorMapper) {
        // apiConfig precedes apiClient here, the reverse of this constructor's parameter order.
        super(dispatchers, apiConfig, apiClient, ApiParams.Companion.serializer(), errorMapper, "PhonishToNeophonishRequest");
        this.params = params;
    }

    @Override
    public final RequestCallback getCallback() {
        return this.params;
    }
}
