/*
 * Sends an API request that decodes responses through a ResultCallback built from
 * TrackRequestCompanionSerializer and ResponseSerializerHolder serializers. The CompatHelper fills
 * the base class's last constructor argument, and the PhoneValidationService is returned as the
 * request callback.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.common.network.ResponseSerializerHolder;
import com.yandex.passport.data.network.core.ApiRequest;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;
import fonts.CompatHelper;
import app.sync.ResultCallback;

public final class CoreTrackRequestClientAlt extends ApiRequest {
    public final PhoneValidationService stateHandler;

    public CoreTrackRequestClientAlt(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, CompatHelper CompatHelper, PhoneValidationService phoneValidationService) {
        // CompatHelper sits where sibling clients pass a request model or executor, so it must be
        // of the type ApiRequest expects there.
        super(coroutineDispatchers, apiConfig, apiClient, new ResultCallback(TrackRequestCompanionSerializer.Companion.serializer(), ResponseSerializerHolder.Companion.serializer()), CompatHelper);
        this.stateHandler = phoneValidationService;
    }

    @Override
    public final RequestCallback getRequestHandler() {
        return this.stateHandler;
    }
}
