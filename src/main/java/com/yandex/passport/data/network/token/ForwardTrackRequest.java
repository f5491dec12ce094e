/*
 * Request named GetMasterTokenForwardByTrackRequest that builds its request factory from
 * ForwardTrackBody's serializer paired with the shared response serializer. It hands the
 * TokenResponseHelper and error mapper to SerializedApiRequest and exposes the
 * ForwardTrackRequestSource as its callback. The constructor takes the client before the config,
 * but SerializedApiRequest receives the config first.
 */
package com.yandex.passport.data.network.token;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.common.network.ResponseSerializerHolder;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.data.network.core.SerializedApiRequest;
import com.yandex.passport.internal.network.ApiConfig;

public final class ForwardTrackRequest extends SerializedApiRequest {
    public final ForwardTrackRequestSource callback;

    public ForwardTrackRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, TokenResponseHelper tokenResponseHelper, ForwardTrackRequestSource callback, ErrorMapper errorMapper) {
        super(coroutineDispatchers, apiConfig, apiClient, new Sg.n_2(ForwardTrackBody.Companion.serializer(), ResponseSerializerHolder.Companion.serializer()), tokenResponseHelper, errorMapper, "GetMasterTokenForwardByTrackRequest");
        this.callback = callback;
    }

    @Override
    public final RequestCallback getCallback() {
        return this.callback;
    }
}
