package com.yandex.passport.data.network.core

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.coroutine.CoroutineDispatchers2
import com.yandex.passport.common.network.ApiClient
import com.yandex.passport.internal.network.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response

/**
 * Base of a backend request: its callback builds the call for the given params (an okhttp
 * Request, which [apiClient] sends; a callback may also give the Response itself),
 * [requestFactory] parses the response into a NetworkResult, and [resultMapper] turns that into
 * the request's result (or throws). The call runs on the dispatchers' IO dispatcher.
 */
abstract class ApiRequest(
    @JvmField val coroutineDispatchers: CoroutineDispatchers,
    @JvmField val apiConfig: ApiConfig,
    @JvmField val apiClient: ApiClient,
    @JvmField val requestFactory: RequestFactory,
    @JvmField val resultMapper: RequestExecutor,
) {
    /**
     * The callback that builds this request's call. Requests override one of [getRequestCallback],
     * [getCallback], [getRequestHandler], [getParams] or [getConfig] (by the names they use); each gives the next.
     */
    open fun getRequestCallback(): RequestCallback<*> = getCallback()

    open fun getCallback(): RequestCallback<*> = getRequestHandler()

    /** The other two names requests give their callback by. */
    open fun getRequestHandler(): RequestCallback<*> = getParams()

    open fun getParams(): RequestCallback<*> = getConfig()

    /** The fifth name (AuthRequest, CheckLinkageBackendRequest): the request's config builds its call. */
    open fun getConfig(): RequestCallback<*> =
        throw IllegalStateException("${javaClass.simpleName} gives no request callback")

    /** Sends the request for [params]; its result is what the result mapper gives. */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(params: Any?): Any? {
        val dispatcher = (coroutineDispatchers as? CoroutineDispatchers2)?.ioDispatcher ?: Dispatchers.IO
        return withContext(dispatcher) {
            val callback = getRequestCallback() as RequestCallback<Any?>
            val response = when (val call = callback.perform(params)) {
                is Response -> call
                is Request -> apiClient.execute(call)
                else -> throw IllegalStateException("Request callback gave no call: $call")
            }
            val result = response.use { requestFactory.createRequest(it) }
            resultMapper.execute(params, result)
        }
    }

    companion object {
        /** [request]'s call for [params], for the callers that reach it statically. */
        @JvmStatic
        suspend fun performRequest(request: ApiRequest, params: Any?): Any? = request.execute(params)
    }
}
