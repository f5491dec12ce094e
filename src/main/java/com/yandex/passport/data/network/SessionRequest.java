package com.yandex.passport.data.network;

import app.ime.ResponseAdapter;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.ApiRequest;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;

public final class SessionRequest extends ApiRequest {

    public final SessionParams params;

    public SessionRequest(CoroutineDispatchers dispatchers,
                          ApiClient apiClient,
                          ApiConfig apiConfig,
                          fonts.CompatHelper apiEnvironment,
                          ResponseAdapter phoneConfirmationNumberValidator,
                          SessionParams params) {
        // apiEnvironment and phoneConfirmationNumberValidator are forwarded unchanged. In the
        // super call, apiConfig goes before apiClient.
        super(dispatchers, apiConfig, apiClient, apiEnvironment, phoneConfirmationNumberValidator);
        this.params = params;
    }

    @Override
    public final RequestCallback getCallback() {
        return params;
    }
}
