package com.yandex.passport.data.network.token

import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.network.NetworkFailure
import com.yandex.passport.common.network.NetworkResult
import com.yandex.passport.common.network.NetworkSuccess
import com.yandex.passport.common.network.ResponseSerializerHolder
import com.yandex.passport.data.exceptions.BackendErrorException
import com.yandex.passport.data.exceptions.PassportApiException
import kotlinx.serialization.KSerializer

/**
 * The success body of a token call: a master token got by the flow's track id (GetMasterTokenByTrackIdRequest), under "x_token" as in every token
 * response ("-" or empty means none).
 */
class TrackIdBody(@JvmField val masterToken: String?) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<TrackIdBody> = JsonBodySerializer(
            "com.yandex.passport.data.network.token.TrackIdBody",
            { json -> TrackIdBody(json.string("x_token")) },
            { jsonOf("status" to "ok", "x_token" to it.masterToken) },
        )

        /** The master token of a TrackIdBody answer ("-" or empty: none); a failure throws its first backend error. */
        @JvmStatic
        fun toMasterToken(result: NetworkResult): MasterToken = when (result) {
            is NetworkSuccess -> {
                val token = (result.value as TrackIdBody).masterToken
                MasterToken(if (token != null && token.length > 0 && token != "-") token else null)
            }
            is NetworkFailure -> {
                val error = result.error as ResponseSerializerHolder
                throw if (error.errors.isEmpty()) PassportApiException(error.toString()) else BackendErrorException(error.errors[0])
            }
        }
    }
}
