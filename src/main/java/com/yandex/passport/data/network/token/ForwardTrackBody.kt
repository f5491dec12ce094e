package com.yandex.passport.data.network.token

import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer

/**
 * The success body of a token call: a master token forwarded by the flow's track (GetMasterTokenForwardByTrackRequest), under "x_token" as in every token
 * response ("-" or empty means none).
 */
class ForwardTrackBody(@JvmField val masterToken: String?) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ForwardTrackBody> = JsonBodySerializer(
            "com.yandex.passport.data.network.token.ForwardTrackBody",
            { json -> ForwardTrackBody(json.string("x_token")) },
            { jsonOf("status" to "ok", "x_token" to it.masterToken) },
        )
    }
}
