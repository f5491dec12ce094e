package com.yandex.passport.data.network.token

import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer

/**
 * The success body of a token call: the master token of an auto-login (by x-token), under "x_token" as in every token
 * response ("-" or empty means none; TokenResponseHelper reads it so).
 */
class AutoLoginResponse(@JvmField val masterToken: String?) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<AutoLoginResponse> = JsonBodySerializer(
            "com.yandex.passport.data.network.token.AutoLoginResponse",
            { json -> AutoLoginResponse(json.string("x_token")) },
            { jsonOf("status" to "ok", "x_token" to it.masterToken) },
        )
    }
}
