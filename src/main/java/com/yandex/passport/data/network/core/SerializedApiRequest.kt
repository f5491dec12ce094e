package com.yandex.passport.data.network.core

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiClient
import com.yandex.passport.internal.network.ApiConfig

/**
 * A named master-token request (the token calls: by code, by track, forward by track ...): its
 * answer is decoded by [requestFactory] and turned into the token by [resultMapper].
 */
abstract class SerializedApiRequest(
    coroutineDispatchers: CoroutineDispatchers,
    apiConfig: ApiConfig,
    apiClient: ApiClient,
    requestFactory: RequestFactory,
    resultMapper: RequestExecutor,
    errorMapper: ErrorMapper,
    requestName: String,
) : BaseApiRequest(coroutineDispatchers, apiConfig, apiClient, requestFactory, resultMapper, errorMapper, requestName) {

    companion object {
        /** [request]'s call for [params] (the form its resume frame re-enters). */
        @JvmStatic
        suspend fun processSerialized(request: SerializedApiRequest, params: Any?): Any? = request.execute(params)
    }
}
