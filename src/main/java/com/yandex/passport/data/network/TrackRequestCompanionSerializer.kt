package com.yandex.passport.data.network

import com.yandex.passport.common.network.JsonBodySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/**
 * The answer of CoreTrackRequestClientAlt (the flow's phone number validation): its JSON object as the backend sends it
 * ([body]); the readers take the keys they need from it.
 */
class TrackRequestCompanionSerializer(@JvmField val body: JsonObject) {
    override fun toString(): String = "TrackRequestCompanionSerializer(keys=${body.keys})"

    companion object {
        fun serializer(): KSerializer<TrackRequestCompanionSerializer> = JsonBodySerializer(
            "com.yandex.passport.data.network.TrackRequestCompanionSerializer",
            { json -> TrackRequestCompanionSerializer(json) },
            { it.body },
        )
    }
}
