/*
 * Request built on ApiRequest that supplies response serializers, PhoneConfirmationResultMapper as
 * its executor and, through getRequestCallback, the injected PhoneConfirmationParams.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.common.network.ResponseSerializerHolder;
import com.yandex.passport.data.network.core.ApiRequest;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;

public final class PhoneConfirmationRequest extends ApiRequest {
    public final PhoneConfirmationParams phoneConfirmationRequest;

    public PhoneConfirmationRequest(CoroutineDispatchers coroutineDispatchers, ApiClient networkClient, ApiConfig clientStorage, PhoneConfirmationResultMapper requestExecutor, PhoneConfirmationParams phoneConfirmationRequest) {
        // The serializers of PhoneConfirmationResponse and ResponseSerializerHolder go to Sg.n_2,
        // whose result is given to the base; these are the types PhoneConfirmationResultMapper
        // casts the success value and the failure error to.
        super(coroutineDispatchers, clientStorage, networkClient, new Sg.n_2(PhoneConfirmationResponse.Companion.serializer(), ResponseSerializerHolder.Companion.serializer()), requestExecutor);
        this.phoneConfirmationRequest = phoneConfirmationRequest;
    }

    @Override
    public final RequestCallback getRequestCallback() {
        return this.phoneConfirmationRequest;
    }
}
