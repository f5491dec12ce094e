/*
 * Request named GetMasterTokenByMailishSocialTaskIdRequest. It passes its ExternalActionIntents as
 * the fourth argument of SerializedApiRequest, alongside the TokenResponseHelper and error mapper,
 * and returns the MailishCallback as its RequestCallback. Client and config arrive in the reverse
 * of the order the super call uses.
 */
package com.yandex.passport.data.network.token;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.data.network.core.SerializedApiRequest;
import com.yandex.passport.internal.network.ApiConfig;

public final class MailishSocialTaskIdRequest extends SerializedApiRequest {
    public final MailishCallback callback;

    public MailishSocialTaskIdRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient, ApiConfig apiConfig, ExternalActionIntents externalActionIntents, TokenResponseHelper tokenResponseHelper, MailishCallback mailishCallback, ErrorMapper errorMapper) {
        super(coroutineDispatchers, apiConfig, apiClient, externalActionIntents, tokenResponseHelper, errorMapper, "GetMasterTokenByMailishSocialTaskIdRequest");
        this.callback = mailishCallback;
    }

    @Override
    public final RequestCallback getCallback() {
        return this.callback;
    }
}
