/*
 * Request named GetMasterTokenByTrackIdRequest that builds its request factory from TrackIdBody's
 * serializer paired with the shared response serializer. It passes its ExternalActionIntents in
 * the fifth argument of SerializedApiRequest, the position where the other token requests pass a
 * TokenResponseHelper. It exposes the TrackIdRequestSource as its callback, and client and config
 * are reordered for the super call.
 */
package com.yandex.passport.data.network.token;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.common.network.ResponseSerializerHolder;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.data.network.core.SerializedApiRequest;
import com.yandex.passport.internal.network.ApiConfig;

public final class TrackIdRequest extends SerializedApiRequest {
    public final TrackIdRequestSource callback;

    public TrackIdRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, ExternalActionIntents externalActionIntents, TrackIdRequestSource callback, ErrorMapper errorMapper) {
        super(coroutineDispatchers, apiConfig, apiClient, new Sg.n_2(TrackIdBody.Companion.serializer(), ResponseSerializerHolder.Companion.serializer()), externalActionIntents, errorMapper, "GetMasterTokenByTrackIdRequest");
        this.callback = callback;
    }

    @Override
    public final RequestCallback getCallback() {
        return this.callback;
    }
}
