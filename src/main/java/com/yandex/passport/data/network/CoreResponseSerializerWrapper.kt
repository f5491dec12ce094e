package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The account call's success body (CoreClient): {"status":"ok","account":{...}}; the "account"
 * object is decoded with [inner] (the whole body when it has no "account" key).
 */
class CoreResponseSerializerWrapper<T>(private val inner: KSerializer<T>) : KSerializer<T> {
    override val descriptor: SerialDescriptor get() = inner.descriptor

    override fun deserialize(decoder: Decoder): T {
        val json = decoder as JsonDecoder
        val body = json.decodeJsonElement().jsonObject
        return json.json.decodeFromJsonElement(inner, body["account"] ?: body)
    }

    override fun serialize(encoder: Encoder, value: T) {
        val json = encoder as JsonEncoder
        json.encodeJsonElement(JsonObject(mapOf("status" to kotlinx.serialization.json.JsonPrimitive("ok"), "account" to json.json.encodeToJsonElement(inner, value))))
    }
}
