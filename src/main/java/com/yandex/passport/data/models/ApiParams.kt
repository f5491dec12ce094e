package com.yandex.passport.data.models

import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer

/**
 * The answer of the backend calls that report nothing but their status (PushSubscribeRequest,
 * PhonishToNeophonishRequest): "status", "ok" on success.
 */
class ApiParams(@JvmField val status: String?) {
    override fun toString(): String = "ApiParams(status=$status)"

    companion object {
        fun serializer(): KSerializer<ApiParams> = JsonBodySerializer(
            "com.yandex.passport.data.models.ApiParams",
            { json -> ApiParams(json.string("status")) },
            { jsonOf("status" to it.status) },
        )
    }
}
