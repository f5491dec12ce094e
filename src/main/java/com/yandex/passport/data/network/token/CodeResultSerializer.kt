package com.yandex.passport.data.network.token

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The serializer that CodeResultCompanion hands out: a code answer of a token call, kept as its JSON body (no caller reads a member of it). */
object CodeResultSerializer : KSerializer<JsonObject> by JsonObject.serializer() {
    @JvmField
    val instance: KSerializer<JsonObject> = this
}
