package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The serializer that ChallengeSerializerCompanion hands out: a challenge answer, kept as its JSON body (no caller reads a member of it). */
object ChallengeData : KSerializer<JsonObject> by JsonObject.serializer()
