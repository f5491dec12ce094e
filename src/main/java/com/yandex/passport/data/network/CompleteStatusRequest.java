/*
 * Sends the complete-status call through a shared RequestProcessor instead of running it directly.
 * The constructor fixes the response handling in the base class. request() and requestDirect()
 * each cast the input to AccountRequestParams, wrap it under a fixed tag with a lambda bound to
 * this request and that input, and let the processor run it under the caller's continuation.
 * getCallback() exposes the injected params object as the request's RequestCallback.
 */
package com.yandex.passport.data.network;

import app.ime.ResponseAdapter;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.domain.LoadSuspendLambda;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.common.network.ResponseSerializerHolder;
import com.yandex.passport.data.network.core.ApiRequest;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.data.network.core.RequestProcessor;
import com.yandex.passport.data.network.core.RequestWrapper;
import com.yandex.passport.internal.network.ApiConfig;
import lambdas.RequestLambda;
import app.sync.ResultCallback;

public final class CompleteStatusRequest extends ApiRequest {

    public final CompleteStatusParams completeStatusParams;
    public final RequestProcessor processor;

    public CompleteStatusRequest(CoroutineDispatchers dispatchers,
                                 ApiClient apiClient,
                                 ApiConfig apiConfig,
                                 CompleteStatusParams completeStatusParams,
                                 RequestProcessor processor) {
        // The ResultCallback combines two serializers, CompleteStatusResult's and
        // ResponseSerializerHolder's, and is handed to the base class together with the adapter.
        super(dispatchers, apiConfig, apiClient, new ResultCallback(CompleteStatusResult.Companion.serializer(), ResponseSerializerHolder.Companion.serializer()), new ResponseAdapter(29));
        this.completeStatusParams = completeStatusParams;
        this.processor = processor;
    }

    public final Object request(Object o, LoadSuspendLambda continuation) {
        // Any input that is not an AccountRequestParams fails here with ClassCastException, before
        // anything reaches the processor.
        AccountRequestParams input = (AccountRequestParams) o;
        RequestWrapper wrapper = new RequestWrapper(input,
                "CompleteStatusRequest", new RequestLambda(28, this, input));
        return processor.execute(continuation, wrapper);
    }

    @Override
    public final RequestCallback getCallback() {
        return completeStatusParams;
    }

    // Same routing as request(): both entry points go through the processor.
    public final Object requestDirect(Object o, LoadSuspendLambda continuation) {
        AccountRequestParams input = (AccountRequestParams) o;
        RequestWrapper wrapper = new RequestWrapper(input,
                "CompleteStatusRequest", new RequestLambda(28, this, input));
        return processor.execute(continuation, wrapper);
    }
}
