package com.yandex.passport.common.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The error body of a failed backend call: {"status":"error","errors":["track.not_found", ...]}.
 * Codes are matched to BackendError by name ("track.not_found" -> TRACK_NOT_FOUND); codes that no
 * BackendError names are kept in [unknownErrors].
 */
class ResponseSerializerHolder(
    @JvmField val errors: List<BackendError>,
    @JvmField val unknownErrors: List<String> = emptyList(),
) {
    override fun toString(): String = "ResponseSerializerHolder(errors=$errors, unknownErrors=$unknownErrors)"

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<ResponseSerializerHolder> = ErrorBodySerializer

        /** The BackendError a backend code names, or null. */
        @JvmStatic
        fun backendErrorOf(code: String): BackendError? {
            val name = code.uppercase().replace('.', '_').replace('-', '_')
            return BackendError.values().firstOrNull { it.name == name }
        }
    }

    private object ErrorBodySerializer : KSerializer<ResponseSerializerHolder> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("com.yandex.passport.common.network.ResponseSerializerHolder", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): ResponseSerializerHolder {
            val element = (decoder as JsonDecoder).decodeJsonElement()
            val codes = ((element as? JsonObject)?.get("errors") as? JsonArray)
                ?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
                ?: emptyList()
            val known = ArrayList<BackendError>()
            val unknown = ArrayList<String>()
            for (code in codes) {
                val error = backendErrorOf(code)
                if (error != null) known.add(error) else unknown.add(code)
            }
            return ResponseSerializerHolder(known, unknown)
        }

        override fun serialize(encoder: Encoder, value: ResponseSerializerHolder) {
            val codes = value.errors.map { JsonPrimitive(it.name.lowercase().replace('_', '.')) } +
                value.unknownErrors.map { JsonPrimitive(it) }
            (encoder as JsonEncoder).encodeJsonElement(
                JsonObject(mapOf("status" to JsonPrimitive("error"), "errors" to JsonArray(codes)))
            )
        }
    }
}
