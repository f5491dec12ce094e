/*
 * A BaseApiRequest whose response decoder is a ResultCallback built from two serializers,
 * GetCookieByTokenResponse's and ResponseSerializerHolder's. It returns its TrackRequestRepository
 * as the request parameters, and the base class receives the dispatchers, config, client, error
 * mapper and a fixed tag string.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.common.network.ResponseSerializerHolder;
import com.yandex.passport.data.network.core.BaseApiRequest;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;

import app.ime.ResponseAdapter;
import app.sync.ResultCallback;

public final class GetCookieByTokenRequest extends BaseApiRequest {
    public final TrackRequestRepository cookieParams;

    public GetCookieByTokenRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, TrackRequestRepository cookieParams, ErrorMapper errorMapper) {
        // The ResponseAdapter is built here with the fixed argument 29 rather than taken from the
        // caller. The superclass again takes apiConfig before apiClient.
        super(coroutineDispatchers, apiConfig, apiClient, new ResultCallback(GetCookieByTokenResponse.Companion.serializer(), ResponseSerializerHolder.Companion.serializer()), new ResponseAdapter(29), errorMapper, "GetCookieByTokenRequest");
        this.cookieParams = cookieParams;
    }

    @Override
    public final RequestCallback getParams() {
        return this.cookieParams;
    }
}
