/*
 * A BaseApiRequest that, unlike GetCookieByTokenRequest, takes its decoding helper and response
 * adapter from the caller instead of building them. It returns the RequestRepository it was given
 * as the request parameters.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.BaseApiRequest;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;

import app.ime.ResponseAdapter;
import fonts.CompatHelper;

public final class GetTrackPayloadRequest extends BaseApiRequest {
    public final RequestRepository trackPayload;

    public GetTrackPayloadRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, CompatHelper compatHelper, ResponseAdapter responseAdapter, RequestRepository requestRepository, ErrorMapper errorMapper) {
        // Every argument is forwarded unchanged; only the order differs, with config before
        // client, followed by the caller's compatHelper and responseAdapter.
        super(coroutineDispatchers, apiConfig, apiClient, compatHelper, responseAdapter, errorMapper, "GetTrackPayloadRequest");
        this.trackPayload = requestRepository;
    }

    @Override
    public final RequestCallback getParams() {
        return this.trackPayload;
    }
}
