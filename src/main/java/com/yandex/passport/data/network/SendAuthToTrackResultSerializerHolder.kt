package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The serializer that SendAuthToTrackRequestSerializers hands out: the send-auth-to-track request body, kept as its JSON body (no caller reads a member of it). */
object SendAuthToTrackResultSerializerHolder : KSerializer<JsonObject> by JsonObject.serializer()
