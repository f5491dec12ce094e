package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The serializer that PhonishSerializerProvider hands out: a phonish account's answer, kept as its JSON body (no caller reads a member of it). */
object PhonishSerializer : KSerializer<JsonObject> by JsonObject.serializer()
