/*
 * Base for named requests. It builds the request factory from the given serializer paired with the
 * shared response serializer, and always supplies a TokenResponseHelper constructed with 29. The
 * error mapper and request name go unchanged to BaseApiRequest.
 */
package com.yandex.passport.data.network.core;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.common.network.ResponseSerializerHolder;
import com.yandex.passport.data.network.token.TokenResponseHelper;
import com.yandex.passport.internal.network.ApiConfig;

public abstract class TaggedRequest extends BaseApiRequest {
    public TaggedRequest(final CoroutineDispatchers coroutineDispatchers, final ApiConfig apiConfig, final ApiClient apiClient, final kotlinx.serialization.KSerializer serializer, final ErrorMapper errorMapper, final String requestName) {
        super(coroutineDispatchers, apiConfig, apiClient, new Sg.n_2(serializer, ResponseSerializerHolder.Companion.serializer()), new TokenResponseHelper(29), errorMapper, requestName);
    }
}
