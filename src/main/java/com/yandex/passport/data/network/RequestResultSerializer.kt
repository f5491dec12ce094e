package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The serializer that RequestResultSerializers hands out: a request's answer, kept as its JSON body (no caller reads a member of it). */
object RequestResultSerializer : KSerializer<JsonObject> by JsonObject.serializer()
