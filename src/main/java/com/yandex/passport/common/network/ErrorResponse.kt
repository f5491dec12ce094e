package com.yandex.passport.common.network

import com.yandex.passport.common.network.JsonBodySerializer.Companion.codeOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import com.yandex.passport.common.network.JsonBodySerializer.Companion.strings
import kotlinx.serialization.KSerializer

/**
 * The error body of a token call that names one error: {"error": "invalid_grant",
 * "error_description": "..."}. An error no BackendError names, or none, reads as
 * NODE_UNKNOWN_ERROR (the backend's "unknown error").
 */
class ErrorResponse(@JvmField val error: BackendError, @JvmField val description: String?) {
    override fun toString(): String = "ErrorResponse(error=$error, description=$description)"

    /** [error] and [description] under the shrunk names the merged result mappers read. */
    val a: BackendError get() = error
    val b: String? get() = description

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ErrorResponse> = JsonBodySerializer(
            "com.yandex.passport.common.network.ErrorResponse",
            { json ->
                val code = json.string("error") ?: json.strings("errors").firstOrNull()
                ErrorResponse(
                    code?.let { ResponseSerializerHolder.backendErrorOf(it) } ?: BackendError.NODE_UNKNOWN_ERROR,
                    json.string("error_description"),
                )
            },
            { jsonOf("error" to codeOf(it.error), "error_description" to it.description) },
        )
    }
}
