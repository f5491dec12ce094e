/*
 * A TaggedRequest that decodes its response with DisablePhonishResult's serializer and returns the
 * PhonishRepository it was given as its request parameters; the base class gets the dispatchers,
 * config, client, error mapper and a fixed tag string.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.data.network.core.TaggedRequest;
import com.yandex.passport.internal.network.ApiConfig;

public final class DisablePhonishRequest extends TaggedRequest {
    public final PhonishRepository payload;

    public DisablePhonishRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, PhonishRepository phonishRepository, ErrorMapper errorMapper) {
        // The superclass takes apiConfig before apiClient, the reverse of this constructor's
        // parameter order.
        super(coroutineDispatchers, apiConfig, apiClient, DisablePhonishResult.Companion.serializer(), errorMapper, "DisablePhonishRequest");
        this.payload = phonishRepository;
    }

    @Override
    public final RequestCallback getParams() {
        return this.payload;
    }
}
