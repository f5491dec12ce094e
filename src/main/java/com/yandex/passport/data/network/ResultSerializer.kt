package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The serializer that SerializerAccessor2 hands out: a call's result, kept as its JSON body (no caller reads a member of it). */
object ResultSerializer : KSerializer<JsonObject> by JsonObject.serializer()
