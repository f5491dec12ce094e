package com.yandex.passport.data.network

import com.yandex.passport.common.network.JsonBodySerializer
import com.yandex.passport.common.network.JsonBodySerializer.Companion.jsonOf
import com.yandex.passport.common.network.JsonBodySerializer.Companion.string
import kotlinx.serialization.KSerializer

/**
 * The success body of CoreTrackRequestClient's call (the SMS to the flow's phone, SmsApi): the
 * backend's status and the track the call belongs to.
 */
class RandomValue(@JvmField val status: String?, @JvmField val trackId: String?) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<RandomValue> = JsonBodySerializer(
            "com.yandex.passport.data.network.RandomValue",
            { json -> RandomValue(json.string("status"), json.string("track_id")) },
            { jsonOf("status" to it.status, "track_id" to it.trackId) },
        )
    }
}
