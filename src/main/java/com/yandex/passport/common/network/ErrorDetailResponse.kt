package com.yandex.passport.common.network

import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer

/** An error body kept as the backend wrote it: {"error": "...", "error_description": "..."}. */
class ErrorDetailResponse(@JvmField val error: String?, @JvmField val description: String?) {
    override fun toString(): String = "ErrorDetailResponse(error=$error, description=$description)"

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ErrorDetailResponse> = JsonBodySerializer(
            "com.yandex.passport.common.network.ErrorDetailResponse",
            { json -> ErrorDetailResponse(json.string("error"), json.string("error_description")) },
            { jsonOf("error" to it.error, "error_description" to it.description) },
        )
    }
}
