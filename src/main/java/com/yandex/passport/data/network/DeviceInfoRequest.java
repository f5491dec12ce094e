/*
 * Token request that passes a caller-supplied fonts.CompatHelper to the base class, in the slot
 * where sibling requests pass a result serializer, and returns the injected DeviceInfoConfig as
 * its request callback.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.core.BaseTokenRequest;
import com.yandex.passport.data.network.core.RequestCallback;
import com.yandex.passport.internal.network.ApiConfig;

public final class DeviceInfoRequest
        extends BaseTokenRequest {
    public final DeviceInfoConfig config;

    public DeviceInfoRequest(CoroutineDispatchers coroutineDispatchers, ApiClient apiClient,
            ApiConfig apiConfig, fonts.CompatHelper fontsError, DeviceInfoConfig deviceInfoConfig) {
        // The helper reaches the base class unchanged; nothing in this class reads it.
        super(coroutineDispatchers, apiConfig, apiClient, fontsError);
        this.config = deviceInfoConfig;
    }

    @Override
    public final RequestCallback getRequestCallback() {
        return config;
    }
}
