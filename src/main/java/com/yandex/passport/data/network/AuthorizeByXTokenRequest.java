/*
 * Request built on TaggedRequest under the tag AuthorizeByXTokenRequest that decodes responses
 * with StoriesContent's companion serializer; the injected AutoLoginContinuation is what
 * getRequestCallback returns to the base.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.data.network.core.TaggedRequest;
import com.yandex.passport.internal.network.ApiConfig;

public final class AuthorizeByXTokenRequest extends TaggedRequest {
    public final AutoLoginContinuation xTokenRequest;

    public AuthorizeByXTokenRequest(CoroutineDispatchers coroutineDispatchers, ApiClient client, ApiConfig clientStorage, AutoLoginContinuation xTokenRequest, ErrorMapper coreConfig) {
        // The base receives clientStorage before client, the reverse of this constructor's order,
        // and the tag string comes last.
        super(coroutineDispatchers, clientStorage, client, StoriesContent.Companion.serializer(), coreConfig, "AuthorizeByXTokenRequest");
        this.xTokenRequest = xTokenRequest;
    }

    @Override
    public final RequestCallback getRequestCallback() {
        return this.xTokenRequest;
    }
}
