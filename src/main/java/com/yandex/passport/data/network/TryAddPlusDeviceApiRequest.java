/*
 * API request that runs a try-add-device call for one account through a shared SessionRequest
 * executor. Both runRequest and performRequest cast their input to AccountRequestParams and build
 * a SessionState. Each state holds those params, the fixed name "TryAddPlusDeviceRequest" and a
 * LambdaDispatcher bound to this request and the params. The executor then runs the state with the
 * caller's continuation. PushParams is returned as the request callback.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.domain.LoadSuspendLambda;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.ApiRequest;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.data.network.core.SessionRequest;
import com.yandex.passport.data.network.core.SessionState;
import com.yandex.passport.internal.network.ApiConfig;

public final class TryAddPlusDeviceApiRequest
        extends ApiRequest {
    public final PushParams api;
    public final SessionRequest executor;

    public TryAddPlusDeviceApiRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient,
            ApiConfig apiConfig, PushParams tryAddPlusDeviceRequest,
            fonts.CompatHelper fontsError, app.ime.ResponseAdapter parser,
            SessionRequest executor) {
        // The CompatHelper and ResponseAdapter go straight to the base class; this class only
        // keeps the callback and the executor.
        super(coroutineDispatchers, apiConfig, apiClient, fontsError, parser);
        this.api = tryAddPlusDeviceRequest;
        this.executor = executor;
    }

    public final Object runRequest(Object obj, LoadSuspendLambda continuation) {
        // Anything other than AccountRequestParams fails here with ClassCastException before any
        // session work starts.
        AccountRequestParams tryAddPlusDeviceParams = (AccountRequestParams)obj;
        // A fresh dispatcher is built for each call, so no state is shared between two runs with
        // different params.
        SessionState state = new SessionState(tryAddPlusDeviceParams, "TryAddPlusDeviceRequest", new LambdaDispatcher(1, this, tryAddPlusDeviceParams));
        // The result is whatever the executor returns for this state and continuation, passed back
        // untouched.
        return executor.execute(continuation, state);
    }

    /**
     * Same steps as runRequest, so for equal params either entry point hands the executor an
     * equivalent session state.
     */
    public final Object performRequest(Object context, LoadSuspendLambda continuation) {
        AccountRequestParams deviceParams = (AccountRequestParams)context;
        SessionState sessionState = new SessionState(deviceParams, "TryAddPlusDeviceRequest", new LambdaDispatcher(1, this, deviceParams));
        return executor.execute(continuation, sessionState);
    }

    @Override
    public final RequestCallback getRequestCallback() {
        return api;
    }
}
