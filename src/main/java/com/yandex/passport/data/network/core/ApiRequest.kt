package com.yandex.passport.data.network.core

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.coroutine.CoroutineDispatchers2
import com.yandex.passport.common.network.ApiClient
import com.yandex.passport.internal.network.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response

/**
 * Base of a backend request: [requestCallback] sends the call for the given params and gives the
 * HTTP response, [requestFactory] parses it into a NetworkResult, and [resultMapper] turns that
 * into the request's result (or throws). The call runs on the dispatchers' IO dispatcher.
 */
abstract class ApiRequest(
    @JvmField val coroutineDispatchers: CoroutineDispatchers,
    @JvmField val apiConfig: ApiConfig,
    @JvmField val apiClient: ApiClient,
    @JvmField val requestFactory: RequestFactory,
    @JvmField val resultMapper: RequestExecutor,
) {
    abstract fun getRequestCallback(): RequestCallback<*>

    /** Sends the request for [params]; its result is what the result mapper gives. */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(params: Any?): Any? {
        val dispatcher = (coroutineDispatchers as? CoroutineDispatchers2)?.ioDispatcher ?: Dispatchers.IO
        return withContext(dispatcher) {
            val callback = getRequestCallback() as RequestCallback<Any?>
            val response = callback.perform(params) as Response
            val result = response.use { requestFactory.createRequest(it) }
            resultMapper.execute(params, result)
        }
    }
}
