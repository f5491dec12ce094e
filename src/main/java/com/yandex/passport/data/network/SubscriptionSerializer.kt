package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject

/** The serializer that SubscriptionCompanion hands out: a push subscription answer, kept as its JSON body (no caller reads a member of it). */
object SubscriptionSerializer : KSerializer<JsonObject> by JsonObject.serializer()
