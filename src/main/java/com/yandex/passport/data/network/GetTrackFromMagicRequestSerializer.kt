package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The serializer that GetTrackFromMagicRequestSerializers hands out: the magic-link track body, kept as its JSON body (no caller reads a member of it). */
object GetTrackFromMagicRequestSerializer : KSerializer<JsonObject> by JsonObject.serializer()
