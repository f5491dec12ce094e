package com.yandex.passport.data.network

import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer

/**
 * The answer of GetPush2faCodeRequest (the code of a second-factor push): the [code] ("code") that
 * the push's sign-in confirms with.
 */
class GetPush2faCodeSerializer(@JvmField val code: String) {
    override fun toString(): String = "GetPush2faCodeSerializer(code=***)"

    companion object {
        fun serializer(): KSerializer<GetPush2faCodeSerializer> = JsonBodySerializer(
            "com.yandex.passport.data.network.GetPush2faCodeSerializer",
            { json -> GetPush2faCodeSerializer(json.string("code") ?: "") },
            { jsonOf("code" to it.code) },
        )
    }
}
