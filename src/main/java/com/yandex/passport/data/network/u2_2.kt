package com.yandex.passport.data.network

import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import com.yandex.passport.common.network.JsonBodySerializer.Companion.strings
import com.yandex.passport.common.network.ResponseSerializerHolder
import kotlinx.serialization.KSerializer

/** The authentication error answer: [a] the first error it names ("errors" or "error"). */
class u2_2(@JvmField val a: BackendError, @JvmField val b: String?) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<u2_2> = bodySerializer("u2_2",
            { json ->
                val code = json.strings("errors").firstOrNull() ?: json.string("error")
                u2_2(code?.let { ResponseSerializerHolder.backendErrorOf(it) } ?: BackendError.NODE_UNKNOWN_ERROR,
                    json.string("error_description"))
            },
            { jsonOf("status" to "error", "errors" to listOf(JsonBodySerializer.codeOf(it.a)), "error_description" to it.b) })
    }
}
