package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The serializer that ResponseCompanion hands out: a call's answer, kept as its JSON body (no caller reads a member of it). */
object ResponseSerializer : KSerializer<JsonObject> by JsonObject.serializer()
