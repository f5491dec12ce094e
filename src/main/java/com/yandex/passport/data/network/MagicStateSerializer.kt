package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The serializer that MagicStateCompanion hands out: the magic-link state answer, kept as its JSON body (no caller reads a member of it). */
object MagicStateSerializer : KSerializer<JsonObject> by JsonObject.serializer()
