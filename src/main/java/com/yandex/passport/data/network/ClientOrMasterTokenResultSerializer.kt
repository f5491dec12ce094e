package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The serializer that SerializerAccessor1 hands out: the client-or-master-token answer, kept as its JSON body (no caller reads a member of it). */
object ClientOrMasterTokenResultSerializer : KSerializer<JsonObject> by JsonObject.serializer()
