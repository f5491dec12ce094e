/*
 * Defines the master-token revocation request as a BaseApiRequest. The constructor passes the base
 * class the dispatchers, config, client, response adapter, checker, error mapper and a fixed name,
 * and the RevokeTokenService given here serves as the request's callback.
 */
package com.yandex.passport.data.network;

import app.ime.ResponseAdapter;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.BaseApiRequest;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;
import fonts.CompatHelper;

public final class RevokeMasterTokenRequest extends BaseApiRequest {
    public final RevokeTokenService service;

    public RevokeMasterTokenRequest(CoroutineDispatchers dispatchers, ApiClient apiClient, ApiConfig config, ResponseAdapter responseAdapter, CompatHelper apiChecker, RevokeTokenService service, ErrorMapper errorMapper) {
        // The string literal is the name this request passes to the base class, and it matches the
        // class name.
        super(dispatchers, config, apiClient, responseAdapter, apiChecker, errorMapper, "RevokeMasterTokenRequest");
        this.service = service;
    }

    @Override
    public final RequestCallback getCallback() {
        return this.service;
    }
}
