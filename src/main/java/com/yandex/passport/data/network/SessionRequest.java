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

    /**
     * The same request as the sign-in component's provider builds it (app.di6.ServiceFactory kind 10):
     * sessionApi builds the call; the answer is read by the parse and result pair that no other request
     * takes and that agree on its type (CompatHelper 23 parses, ResponseAdapter 24 maps, both the I2_2
     * answer with the E_2 error). Guess from the callers.
     */
    public SessionRequest(CoroutineDispatchers dispatchers, ApiClient apiClient, ApiConfig apiConfig, SessionApi sessionApi) {
        this(dispatchers, apiClient, apiConfig, new fonts.CompatHelper(23), new ResponseAdapter(24), sessionApi);
    }

    @Override
    public final RequestCallback getCallback() {
        return params;
    }
}
