/*
 * Builds the config API request on top of BaseTokenRequest, supplying the ConfigRequestData
 * serializer for its payload and handing out the delegate given at construction as its callback.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.BaseTokenRequest;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;

public final class ConfigApiRequest extends BaseTokenRequest {
    public final ConfigRequestDelegate delegate;

    public ConfigApiRequest(CoroutineDispatchers dispatchers, ApiClient apiClient, ApiConfig apiConfig, ConfigRequestDelegate delegate) {
        // The base constructor takes the config before the client, the reverse of this
        // constructor's parameter order.
        super(dispatchers, apiConfig, apiClient, ConfigRequestData.Companion.serializer());
        this.delegate = delegate;
    }

    @Override
    public final RequestCallback getCallback() {
        return this.delegate;
    }
}
