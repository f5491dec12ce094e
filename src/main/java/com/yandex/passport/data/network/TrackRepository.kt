package com.yandex.passport.data.network

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiClient
import com.yandex.passport.common.network.ResponseSerializerHolder
import com.yandex.passport.data.network.core.ApiRequest
import com.yandex.passport.data.network.core.DefaultResultMapper
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.ResponseParser
import com.yandex.passport.data.network.core.SessionRequest
import com.yandex.passport.data.network.core.SessionState
import com.yandex.passport.internal.network.ApiConfig
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation

/**
 * The account's response call (ResponseService builds it; NetworkDependencyProvider kind 13):
 * its answer is kept as the JSON object the backend sent, a failure throws its error codes. Calls
 * made for an account run through the master-token session runner ([executor]).
 */
class TrackRepository(
    coroutineDispatchers: CoroutineDispatchers,
    apiClient: ApiClient,
    apiConfig: ApiConfig,
    @JvmField val service: ResponseService,
    @JvmField val executor: SessionRequest,
) : ApiRequest(
    coroutineDispatchers,
    apiConfig,
    apiClient,
    ResponseParser(JsonObject.serializer(), ResponseSerializerHolder.serializer()),
    DefaultResultMapper(),
) {
    override fun getRequestCallback(): RequestCallback<*> = service

    /**
     * The call for [params] (AccountRequestParams) through the session runner, in the compiled
     * form its resume frame (TrackContinuation) re-enters: its result, or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetch(params: Any?, continuation: Continuation<*>): Any? =
        executor.execute(
            continuation as Continuation<Any?>,
            SessionState(params, "TrackRequest", LambdaDispatcher(0, this, params)),
        )
}
