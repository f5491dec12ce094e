package com.yandex.passport.data.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

private val optionalString = String.serializer().nullable

/** A family member of the user info response (its members element), keys as the response names them. */
internal object ChildMemberSerializer : KSerializer<GetChildrenInfoRequest.Member> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.yandex.passport.data.network.GetChildrenInfoRequest.Member") {
            element("uid", Long.serializer().descriptor)
            element("is_child", Boolean.serializer().descriptor, isOptional = true)
            element("display_login", optionalString.descriptor, isOptional = true)
            element("public_name", optionalString.descriptor, isOptional = true)
            element("phone_number", optionalString.descriptor, isOptional = true)
            element("avatar_url", optionalString.descriptor, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: GetChildrenInfoRequest.Member) =
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.uid)
            encodeBooleanElement(descriptor, 1, value.isChild)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.displayLogin)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.publicName)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.phoneNumber)
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.avatarUrl)
        }

    override fun deserialize(decoder: Decoder): GetChildrenInfoRequest.Member =
        decoder.decodeStructure(descriptor) {
            var uid: Long? = null
            var isChild = false
            val texts = arrayOfNulls<String>(6)
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> uid = decodeLongElement(descriptor, 0)
                    1 -> isChild = decodeBooleanElement(descriptor, 1)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> texts[index] = decodeNullableSerializableElement(descriptor, index, String.serializer(), null)
                }
            }
            GetChildrenInfoRequest.Member(
                uid ?: throw MissingFieldException("uid", descriptor.serialName),
                isChild, texts[2], texts[3], texts[4], texts[5],
            )
        }
}

/** A master account member of the user info response (its master_members element). */
internal object MasterMemberSerializer : KSerializer<GetUserInfoRequest.MasterMember> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.yandex.passport.data.network.GetUserInfoRequest.MasterMember") {
            element("uid", Long.serializer().descriptor)
            element("display_login", optionalString.descriptor, isOptional = true)
            element("public_name", optionalString.descriptor, isOptional = true)
            element("phone_number", String.serializer().descriptor)
            element("avatar_url", optionalString.descriptor, isOptional = true)
            element("primary_alias_type", Int.serializer().descriptor)
        }

    override fun serialize(encoder: Encoder, value: GetUserInfoRequest.MasterMember) =
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.uid)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.displayLogin)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.publicName)
            encodeStringElement(descriptor, 3, value.phoneNumber)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.avatarUrl)
            encodeIntElement(descriptor, 5, value.primaryAliasType)
        }

    override fun deserialize(decoder: Decoder): GetUserInfoRequest.MasterMember =
        decoder.decodeStructure(descriptor) {
            var uid: Long? = null
            var aliasType: Int? = null
            val texts = arrayOfNulls<String>(6)
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> uid = decodeLongElement(descriptor, 0)
                    5 -> aliasType = decodeIntElement(descriptor, 5)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> texts[index] = decodeNullableSerializableElement(descriptor, index, String.serializer(), null)
                }
            }
            GetUserInfoRequest.MasterMember(
                uid ?: throw MissingFieldException("uid", descriptor.serialName),
                texts[1], texts[2],
                texts[3] ?: throw MissingFieldException("phone_number", descriptor.serialName),
                texts[4],
                aliasType ?: throw MissingFieldException("primary_alias_type", descriptor.serialName),
            )
        }
}
