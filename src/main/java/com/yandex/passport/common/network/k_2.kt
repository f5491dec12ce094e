package com.yandex.passport.common.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The serializer of a backend answer as a NetworkResult (the shrunk name the merged parsers build
 * it by): a JSON body whose "status" is "error", or that names "error"/"errors" without a "status",
 * is a NetworkFailure decoded by [errorSerializer]; any other body is a NetworkSuccess decoded by
 * [successSerializer]. Only JSON is read ([flags] is kept for the callers that pass it).
 */
class k_2(
    @JvmField val successSerializer: KSerializer<*>,
    @JvmField val errorSerializer: KSerializer<*>,
    @JvmField val flags: Int = 0,
) : KSerializer<NetworkResult> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("NetworkResult")

    override fun deserialize(decoder: Decoder): NetworkResult {
        val json = (decoder as? JsonDecoder) ?: throw IllegalStateException("NetworkResult is read from JSON only")
        val element = json.decodeJsonElement()
        val body = element as? JsonObject
        val status = (body?.get("status") as? JsonPrimitive)?.content
        val failed = status == "error" || (status == null && body != null && ("error" in body || "errors" in body))
        return if (failed) {
            NetworkFailure(json.json.decodeFromJsonElement(errorSerializer, element))
        } else {
            NetworkSuccess(json.json.decodeFromJsonElement(successSerializer, element))
        }
    }

    override fun serialize(encoder: Encoder, value: NetworkResult) {
        throw UnsupportedOperationException("Backend answers are only read")
    }
}
