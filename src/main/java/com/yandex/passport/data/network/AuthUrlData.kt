package com.yandex.passport.data.network

import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer

/**
 * The answer of the auth URL call made for an account (ProfileUrlHelper.fetchAuthUrlResult): the
 * track of the web session sign-in and the front's host ("track_id", "host"; key names given
 * nowhere: plain).
 */
class AuthUrlData(
    @JvmField val trackId: String?,
    @JvmField val host: String?,
) {
    override fun toString(): String = "AuthUrlData(trackId=$trackId, host=$host)"

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<AuthUrlData> = JsonBodySerializer(
            "com.yandex.passport.data.network.AuthUrlData",
            { json -> AuthUrlData(json.string("track_id"), json.string("host")) },
            { jsonOf("track_id" to it.trackId, "host" to it.host) },
        )
    }
}
