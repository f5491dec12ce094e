package com.yandex.passport.data.network.token

import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer

/**
 * The success body of a token call: the master token a session or grant was exchanged for, under "x_token" as in every token
 * response ("-" or empty means none; TokenResponseHelper reads it so).
 */
class TokenResponse(@JvmField val masterToken: String?) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<TokenResponse> = JsonBodySerializer(
            "com.yandex.passport.data.network.token.TokenResponse",
            { json -> TokenResponse(json.string("x_token")) },
            { jsonOf("status" to "ok", "x_token" to it.masterToken) },
        )
    }
}
