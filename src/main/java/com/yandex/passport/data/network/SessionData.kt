package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The serializer that SessionSerializerCompanion hands out: a session answer, kept as its JSON body (no caller reads a member of it). */
object SessionData : KSerializer<JsonObject> by JsonObject.serializer()
