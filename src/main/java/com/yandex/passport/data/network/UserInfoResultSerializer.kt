/*
 * Serializes and deserializes GetUserInfoRequest.Result through five elements fixed by index: 0
 * user info, 1 complete status, 2 members, 3 X-token client id, 4 X-token reset flag. The
 * descriptor, childSerializers, serialize and deserialize must all keep that same mapping.
 * Decoding tracks which elements were seen in a bit mask and hands it, with the values, to the
 * Result constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.yandex.passport.data.network

import com.yandex.passport.common.util.makeNullable
import com.yandex.passport.data.models.UserInfoData
import com.yandex.passport.data.models.UserInfoDataSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserInfoResultSerializer : GeneratedSerializer<GetUserInfoRequest.Result> {
    /**
     * Only user_info is marked required; the second argument of addElement flags the other four as
     * optional, which lets them be absent when decoding.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.yandex.passport.data.network.GetUserInfoRequest.Result", this, 5
    ).apply {
        addElement("user_info", false)
        addElement("complete_status", true)
        addElement("members", true)
        addElement("x_token_client_id", true)
        addElement("x_token_need_reset", true)
    }

    /**
     * Order must match the descriptor indices; the list serializer comes from Result's own
     * serializer table, the same entry that serialize and deserialize cast.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(UserInfoDataSerializer,
            makeNullable(AuthData),
            GetUserInfoRequest.Result.memberSerializers[2],
            makeNullable(String.serializer()),
            Boolean.serializer())
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: GetUserInfoRequest.Result) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(descriptor, 0,
            UserInfoDataSerializer, value.userInfo)
        // Optional elements are written only when they differ from their defaults or the format asks for defaults.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.completeStatus != null) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor, 1, AuthData, value.completeStatus)
        }
        // An empty members list counts as the default, so with default encoding off a Result with
        // no members omits the key entirely.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.members != emptyList<UserInfoData>()) {
            compositeOutput.encodeSerializableElement(
                descriptor, 2,
                GetUserInfoRequest.Result.memberSerializers[2] as KSerializer<List<UserInfoData>>,
                value.members)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.xTokenClientId != null) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor, 3, String.serializer(), value.xTokenClientId)
        }
        // With default encoding off, a false flag is omitted and only true is written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.xTokenNeedReset) {
            compositeOutput.encodeBooleanElement(descriptor, 4, value.xTokenNeedReset)
        }
        compositeOutput.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): GetUserInfoRequest.Result {
        // Bit i is set once element i is read; for input holding only user_info and members the
        // mask ends as 1 or 4 = 5.
        var bitMask0 = 0
        var local0: UserInfoData? = null
        var local1: CompleteStatusResult? = null
        var local2: List<UserInfoData>? = null
        var local3: String? = null
        var local4: Boolean = false
        val local5 = GetUserInfoRequest.Result.memberSerializers
        val inputClassDesc = descriptor
        val input = decoder.beginStructure(inputClassDesc)
        loop@ while (true) {
            // decodeElementIndex yields elements in input order, not descriptor order; DECODE_DONE
            // ends the loop, and any index outside 0 to 4 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(inputClassDesc)) {
                0 -> {
                    // The previous value is passed back in, so a repeated key is decoded with the
                    // earlier result available to the format.
                    local0 = input.decodeSerializableElement(
                        descriptor, 0, UserInfoDataSerializer, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input
                        .decodeNullableSerializableElement(
                            descriptor, 1, AuthData, local1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = input
                        .decodeSerializableElement(descriptor, 2,
                            local5[2] as KSerializer<List<UserInfoData>>, local2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = input
                        .decodeNullableSerializableElement(descriptor, 3, String.serializer(),
                            local3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = input.decodeBooleanElement(
                        descriptor, 4)
                    bitMask0 = bitMask0 or 16
                }
                CompositeDecoder.DECODE_DONE -> {
                    break@loop
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called only after the loop, so the whole object is consumed before the
        // Result is built.
        input.endStructure(inputClassDesc)
        // The mask is passed with the values, so the constructor learns which fields were actually
        // present rather than just seeing null or false placeholders.
        return GetUserInfoRequest.Result(bitMask0,
            local0,
            local1,
            local2,
            local3,
            local4)
    }

    /**
     * Result has no type parameters, so there are no parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
