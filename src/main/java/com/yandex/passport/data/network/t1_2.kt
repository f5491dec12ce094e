package com.yandex.passport.data.network

import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer

/** The client-token answer: the access token ("access_token") and its type. */
class t1_2(@JvmField val accessToken: String, @JvmField val tokenType: String?) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<t1_2> = bodySerializer("t1_2",
            { t1_2(it.string("access_token") ?: "", it.string("token_type")) },
            { jsonOf("access_token" to it.accessToken, "token_type" to it.tokenType) })
    }
}
