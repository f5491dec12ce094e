package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The serializer that TrackStatusSerializers hands out: the track status answer, kept as its JSON body (no caller reads a member of it). */
object TrackStatusSerializer : KSerializer<JsonObject> by JsonObject.serializer()
