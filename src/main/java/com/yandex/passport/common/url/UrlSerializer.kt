package com.yandex.passport.common.url

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The URL value's serializer (UrlCompanion builds it with kind 0): a CommonUrl is written as its URL string and read
 * back from it.
 */
class UrlSerializer(@JvmField val kind: Int) : KSerializer<CommonUrl> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.yandex.passport.common.url.CommonUrl", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CommonUrl) = encoder.encodeString(value.urlString)

    override fun deserialize(decoder: Decoder): CommonUrl = CommonUrl(decoder.decodeString())
}
