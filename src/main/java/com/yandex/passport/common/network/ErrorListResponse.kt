package com.yandex.passport.common.network

import com.yandex.passport.common.network.JsonBodySerializer.Companion.codeOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import com.yandex.passport.common.network.JsonBodySerializer.Companion.strings
import kotlinx.serialization.KSerializer

/**
 * The error body of a call that may name a list of errors and one error beside it:
 * {"errors": ["sessionid.invalid"], "error": "...", "error_description": "..."}. Codes no
 * BackendError names are left out of [errors]; an unknown single error reads as null.
 */
class ErrorListResponse(
    @JvmField val errors: List<BackendError>,
    @JvmField val error: BackendError?,
    @JvmField val description: String?,
) {
    override fun toString(): String = "ErrorListResponse(errors=$errors, error=$error, description=$description)"

    /** [errors] under the shrunk name the merged result mappers read. */
    val a: List<BackendError> get() = errors

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ErrorListResponse> = JsonBodySerializer(
            "com.yandex.passport.common.network.ErrorListResponse",
            { json ->
                ErrorListResponse(
                    json.strings("errors").mapNotNull { ResponseSerializerHolder.backendErrorOf(it) },
                    json.string("error")?.let { ResponseSerializerHolder.backendErrorOf(it) },
                    json.string("error_description"),
                )
            },
            {
                jsonOf(
                    "errors" to it.errors.map(::codeOf),
                    "error" to it.error?.let(::codeOf),
                    "error_description" to it.description,
                )
            },
        )
    }
}
