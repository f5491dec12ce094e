package com.yandex.passport.data.network

import com.yandex.passport.common.network.JsonBodySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/**
 * The answer of GetCookieByTokenRequest (the account's web session cookies): its JSON object as the backend sends it
 * ([body]); the readers take the keys they need from it.
 */
class GetCookieByTokenResponse(@JvmField val body: JsonObject) {
    override fun toString(): String = "GetCookieByTokenResponse(keys=${body.keys})"

    companion object {
        fun serializer(): KSerializer<GetCookieByTokenResponse> = JsonBodySerializer(
            "com.yandex.passport.data.network.GetCookieByTokenResponse",
            { json -> GetCookieByTokenResponse(json) },
            { it.body },
        )
    }
}
