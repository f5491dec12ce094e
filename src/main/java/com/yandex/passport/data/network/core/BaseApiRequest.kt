package com.yandex.passport.data.network.core

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiClient
import com.yandex.passport.internal.network.ApiConfig

/**
 * A named backend request whose failures concern a master token: [errorMapper] is what the
 * token's rejection is handed to, [requestName] names the request in logs and reports. The
 * call itself runs as every [ApiRequest] does.
 */
abstract class BaseApiRequest(
    coroutineDispatchers: CoroutineDispatchers,
    apiConfig: ApiConfig,
    apiClient: ApiClient,
    requestFactory: RequestFactory,
    resultMapper: RequestExecutor,
    @JvmField val errorMapper: ErrorMapper,
    @JvmField val requestName: String,
) : ApiRequest(coroutineDispatchers, apiConfig, apiClient, requestFactory, resultMapper) {

    override fun toString(): String = requestName

    companion object {
        /** [request]'s call for [params] (the form its resume frame re-enters). */
        @JvmStatic
        suspend fun dispatchRequest(request: BaseApiRequest, params: Any?): Any? = request.execute(params)
    }
}
