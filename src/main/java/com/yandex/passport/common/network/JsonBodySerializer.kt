package com.yandex.passport.common.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * The serializer of a backend body read from its JSON object by hand ([decode]) and written back
 * the same way ([encode]); JSON only (the requests parse every body as JSON).
 */
class JsonBodySerializer<T>(
    serialName: String,
    private val decode: (JsonObject) -> T,
    private val encode: (T) -> JsonObject,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): T {
        val element = (decoder as JsonDecoder).decodeJsonElement()
        return decode(element as? JsonObject ?: JsonObject(emptyMap()))
    }

    override fun serialize(encoder: Encoder, value: T) {
        (encoder as JsonEncoder).encodeJsonElement(encode(value))
    }

    companion object {
        /** The string under [key], or null when absent, null or not a primitive. */
        @JvmStatic
        fun JsonObject.string(key: String): String? = (get(key) as? JsonPrimitive)?.contentOrNull

        /** The strings of the array under [key]; an absent key gives an empty list. */
        @JvmStatic
        fun JsonObject.strings(key: String): List<String> =
            (get(key) as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()

        /** A JSON object of the non-null [entries]. */
        @JvmStatic
        fun jsonOf(vararg entries: Pair<String, Any?>): JsonObject = JsonObject(
            entries.filter { it.second != null }.associate { (key, value) ->
                key to when (value) {
                    is JsonElement -> value
                    is List<*> -> JsonArray(value.map { JsonPrimitive(it.toString()) })
                    else -> JsonPrimitive(value.toString())
                }
            }
        )

        /** A backend code as it is written ("track.not_found" for TRACK_NOT_FOUND). */
        @JvmStatic
        fun codeOf(error: BackendError): String = error.name.lowercase().replace('_', '.')
    }
}
