package com.yandex.passport.data.network.token

import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer

/**
 * The success body of a token call: the master token a confirmation code (or clids) was exchanged for, under "x_token" as in every token
 * response ("-" or empty means none; TokenResponseHelper reads it so).
 */
class ParseClidsResponse(@JvmField val masterToken: String?) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ParseClidsResponse> = JsonBodySerializer(
            "com.yandex.passport.data.network.token.ParseClidsResponse",
            { json -> ParseClidsResponse(json.string("x_token")) },
            { jsonOf("status" to "ok", "x_token" to it.masterToken) },
        )
    }
}
