package com.yandex.passport.data.network

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiClient
import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import com.yandex.passport.data.network.core.ErrorMapper
import com.yandex.passport.data.network.core.RequestCallback
import com.yandex.passport.data.network.core.TaggedRequest
import com.yandex.passport.internal.network.ApiConfig
import kotlinx.serialization.KSerializer

/**
 * The account's device call (DeviceParams builds it; NetworkDependencyProvider kind 15): its
 * answer is the backend's status ([Result]).
 */
class DeviceRequest(
    coroutineDispatchers: CoroutineDispatchers,
    apiClient: ApiClient,
    apiConfig: ApiConfig,
    @JvmField val params: DeviceParams,
    errorMapper: ErrorMapper,
) : TaggedRequest(coroutineDispatchers, apiConfig, apiClient, Result.serializer(), errorMapper, "DeviceRequest") {

    override fun getCallback(): RequestCallback<*> = params

    /** The answer: the backend's status ("ok"). */
    class Result(@JvmField val status: String?) {
        companion object {
            @JvmStatic
            fun serializer(): KSerializer<Result> = JsonBodySerializer(
                "com.yandex.passport.data.network.DeviceRequest.Result",
                { json -> Result(json.string("status")) },
                { jsonOf("status" to it.status) },
            )
        }
    }
}
