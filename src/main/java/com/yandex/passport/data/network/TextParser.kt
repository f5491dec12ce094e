package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.SerializationException

/**
 * The badges file (the device info answer that BadgesSyncer saves): for each application
 * ("platform", "appId") the ids of the badges it shows, in order ("badgeIds"), and each badge:
 * its "id", its name per language ("type") and per language its icon addresses, "title" for
 * the light theme and "subtitle" for the dark one ("texts").
 */
class TextParser(val applications: List<Application>, val badges: List<Badge>) {

    class Application(val platform: String?, val appId: String?, val badgeIds: List<String>)

    class Badge(val id: String, val type: Map<String, String>, val texts: Map<String, Icons>)

    class Icons(val title: String, val subtitle: String)

    companion object {
        fun serializer(): KSerializer<TextParser> = Serializer
    }

    private object Serializer : KSerializer<TextParser> {
        override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

        override fun deserialize(decoder: Decoder): TextParser {
            val root = (decoder as? JsonDecoder ?: throw SerializationException("TextParser reads JSON only"))
                .decodeJsonElement().jsonObject
            return try {
                TextParser(
                    root.list("applications").map {
                        val o = it.jsonObject
                        Application(o.string("platform"), o.string("appId"), o.list("badgeIds").map { id -> id.jsonPrimitive.content })
                    },
                    root.list("badges").map {
                        val o = it.jsonObject
                        Badge(
                            o.string("id") ?: throw SerializationException("badge without id"),
                            o.map("type").mapValues { e -> e.value.jsonPrimitive.content },
                            o.map("texts").mapValues { e ->
                                val t = e.value.jsonObject
                                Icons(t.string("title") ?: "", t.string("subtitle") ?: "")
                            },
                        )
                    },
                )
            } catch (e: IllegalArgumentException) {
                throw e as? SerializationException ?: SerializationException(e.message, e)
            }
        }

        override fun serialize(encoder: Encoder, value: TextParser) {
            (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
                put("applications", buildJsonArray {
                    value.applications.forEach { a ->
                        add(buildJsonObject {
                            put("platform", JsonPrimitive(a.platform))
                            put("appId", JsonPrimitive(a.appId))
                            put("badgeIds", JsonArray(a.badgeIds.map { JsonPrimitive(it) }))
                        })
                    }
                })
                put("badges", buildJsonArray {
                    value.badges.forEach { b ->
                        add(buildJsonObject {
                            put("id", JsonPrimitive(b.id))
                            put("type", JsonObject(b.type.mapValues { JsonPrimitive(it.value) }))
                            put("texts", JsonObject(b.texts.mapValues {
                                JsonObject(mapOf("title" to JsonPrimitive(it.value.title), "subtitle" to JsonPrimitive(it.value.subtitle)))
                            }))
                        })
                    }
                })
            })
        }

        private fun JsonObject.list(key: String): List<JsonElement> = (this[key] as? JsonArray) ?: emptyList()

        private fun JsonObject.map(key: String): Map<String, JsonElement> = (this[key] as? JsonObject) ?: emptyMap()

        private fun JsonObject.string(key: String): String? = (this[key]?.takeIf { it !is JsonNull })?.jsonPrimitive?.contentOrNull
    }
}
