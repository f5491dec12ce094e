package com.yandex.passport.data.network.token

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The serializer that MailishResultCompanion hands out: the mailish token call's answer, kept as its JSON body (no caller reads a member of it). */
object MailishResultSerializer : KSerializer<JsonObject> by JsonObject.serializer()
