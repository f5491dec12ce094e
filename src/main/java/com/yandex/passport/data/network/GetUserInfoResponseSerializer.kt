/*
 * Converts the user-info Response to and from any kotlinx.serialization format, in the shape the
 * serialization plugin generates. The descriptor fixes 48 elements by serial name, index and
 * optionality. Those indices are the contract shared by childSerializers, deserialize, serialize
 * and Response.childSerializers, which supplies the list and map serializers. deserialize takes
 * elements in whatever order the decoder reports them, records each index as a bit in two Int
 * masks, and passes the masks plus the values to the Response constructor. serialize writes the
 * three required elements unconditionally and each optional one only if it differs from its
 * default or the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.yandex.passport.data.network

import com.yandex.passport.data.network.GetUserInfoRequest.Response
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Сериализатор ответа `GetUserInfoRequest.Response`.
 */
internal object GetUserInfoResponseSerializer : GeneratedSerializer<Response> {
    /**
     * The 48 passed here must equal the number of addElement calls below. The second argument of
     * addElement marks an element as optional, so only uid, display_name and primary_alias_type
     * (indices 1, 2 and 6) are required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.GetUserInfoRequest.Response", this, 48).apply {
        // Call order fixes each element's index, from status at 0 to master_members at 47.
        // Inserting an element in the middle would shift every later index, mask bit and
        // serializers[] lookup in this object.
        addElement("status", true)
        addElement("uid", false)
        addElement("display_name", false)
        addElement("public_name", true)
        addElement("secure_phone_number", true)
        addElement("normalized_display_login", true)
        // This is the last required element; every element added after it is optional.
        addElement("primary_alias_type", false)
        addElement("native_default_email", true)
        addElement("avatar_url", true)
        addElement("is_avatar_empty", true)
        addElement("social_provider", true)
        addElement("has_password", true)
        addElement("yandexoid_login", true)
        addElement("is_beta_tester", true)
        addElement("has_plus", true)
        addElement("has_music_subscription", true)
        addElement("firstname", true)
        addElement("lastname", true)
        addElement("birthday", true)
        addElement("x_token_issued_at", true)
        addElement("display_login", true)
        addElement("public_id", true)
        addElement("is_child", true)
        addElement("machine_readable_login", true)
        addElement("is_2fa_enabled", true)
        addElement("is_sms_2fa_enabled", true)
        addElement("is_rfc_2fa_enabled", true)
        // partitions, members, filter_params and master_members (indices 27, 41, 44 and 47) are
        // the only elements whose serializers come from Response.childSerializers rather than from
        // the builtins.
        addElement("partitions", true)
        addElement("picture_login_forbidden", true)
        addElement("is_xtoken_trusted", true)
        addElement("plus_card", true)
        addElement("pro_card", true)
        addElement("has_family", true)
        addElement("drive_user", true)
        addElement("is_taxi_company_bound", true)
        addElement("location_id", true)
        addElement("is_complete", true)
        addElement("is_completion_available", true)
        addElement("is_completion_recommended", true)
        addElement("is_completion_required", true)
        addElement("completion_url", true)
        addElement("members", true)
        addElement("x_token_client_id", true)
        addElement("x_token_need_reset", true)
        addElement("filter_params", true)
        addElement("master_uid", true)
        addElement("xtoken_has_muid", true)
        addElement("master_members", true)
    }

    /**
     * Returns one serializer per descriptor element, in index order: for example, entry 1 is Long
     * for uid and entry 2 is a non-null String for display_name. String and Long elements that may
     * be absent or null are wrapped with nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entries 27, 41, 44 and 47 of this shared array are used, and each is read at the
        // same index it has in the descriptor.
        val serializers = Response.childSerializers
        return arrayOf(String.serializer().nullable,
                Long.serializer(),
                String.serializer(),
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Int.serializer(),
                String.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer(),
                String.serializer().nullable,
                Boolean.serializer(),
                String.serializer().nullable,
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                String.serializer().nullable,
                String.serializer().nullable,
                String.serializer().nullable,
                Int.serializer(),
                String.serializer().nullable,
                String.serializer().nullable,
                Boolean.serializer(),
                String.serializer().nullable,
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                serializers[27],
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Long.serializer().nullable,
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                Boolean.serializer(),
                String.serializer().nullable,
                serializers[41],
                String.serializer().nullable,
                Boolean.serializer(),
                serializers[44],
                Long.serializer().nullable,
                Boolean.serializer(),
                serializers[47])
    }

    /**
     * The unchecked casts turn entries of Response.childSerializers into typed List and Map
     * serializers for decodeSerializableElement.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Response {
        // beginStructure here pairs with endStructure after the loop. Because the decoder may
        // report elements in any order, each field starts at a placeholder and is overwritten only
        // when its index arrives.
        val compositeDecoder = decoder.beginStructure(descriptor)
        val serializers = Response.childSerializers
        var status: String? = null
        // seen0 keeps one bit for each of elements 0 to 31, with bit i set once index i has been
        // decoded. seen1 keeps elements 32 to 47 at bit (index - 32).
        var seen0 = 0
        var seen1 = 0
        // Loop flag. It is cleared only when the decoder returns -1, the value
        // kotlinx.serialization uses as DECODE_DONE to signal that no elements remain.
        var isMutable = true
        // The placeholders 0, false and null are what an absent element leaves behind. The seen
        // masks, not these values, record which elements were actually present.
        var uid = 0L
        var displayName: String? = null
        var publicName: String? = null
        var securePhoneNumber: String? = null
        var normalizedDisplayLogin: String? = null
        // A missing primary_alias_type stays 0 here, with bit 0x40 clear in seen0.
        var primaryAliasType = 0
        var nativeDefaultEmail: String? = null
        var avatarUrl: String? = null
        var isAvatarEmpty = false
        var socialProviderCode: String? = null
        var hasPassword = false
        var yandexoidLogin: String? = null
        var isBetaTester = false
        var hasPlus = false
        var hasMusicSubscription = false
        var firstName: String? = null
        var lastName: String? = null
        var birthday: String? = null
        var xTokenIssuedAt = 0
        var displayLogin: String? = null
        var publicId: String? = null
        var isChild = false
        var machineReadableLogin: String? = null
        var is2faEnabled = false
        var isSms2faEnabled = false
        var isRfc2faEnabled = false
        var partitions: List<String>? = null
        var pictureLoginForbidden = false
        var isXtokenTrusted = false
        var hasPlusCard = false
        var hasProCard = false
        var hasFamily = false
        var isDriveUser = false
        var isTaxiCompanyBound = false
        // For Long? fields such as locationId, an explicit null in the input and an absent element
        // both end as null. Only bit 8 of seen1 tells the two cases apart.
        var locationId: Long? = null
        var isComplete = false
        var isCompletionAvailable = false
        var isCompletionRecommended = false
        var isCompletionRequired = false
        var completionUrl: String? = null
        var members: List<String>? = null
        var xTokenClientId: String? = null
        var xTokenNeedReset = false
        // Typed as a String-to-String map to match the cast applied when it is decoded.
        var filterParameters: Map<String, String>? = null
        var muidValue: Long? = null
        var hasMasterToken = false
        var masterMembers: List<String>? = null
        while (isMutable) {
            // Each pass asks the decoder for the next element index. If a format reports the same
            // index twice, the element is decoded again and its bit is simply set again.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // Any index not listed, anything other than -1 and 0 to 47, throws
            // UnknownFieldException. Every descriptor element therefore needs a case here.
            when (index) {
                -1 -> {
                    isMutable = false
                }
                0 -> {
                    // Nullable elements go through decodeNullableSerializableElement, so an
                    // explicit null in the input is accepted and stored as null. The current value
                    // is passed in as previousValue.
                    status = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), status)
                    // The bit for index 0 is 1, and each following case doubles it, so index n
                    // sets 1 shl n. For example, index 4 sets 0x10.
                    seen0 = seen0 or 1
                }
                1 -> {
                    // Required primitive elements use the dedicated decoders. If uid never
                    // arrives, it stays 0 and bit 2 stays clear in seen0.
                    uid = compositeDecoder.decodeLongElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    // display_name is read as a non-null String, unlike the nullable String
                    // elements around it.
                    displayName = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen0 = seen0 or 4
                }
                3 -> {
                    publicName = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), publicName)
                    seen0 = seen0 or 8
                }
                4 -> {
                    securePhoneNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), securePhoneNumber)
                    seen0 = seen0 or 0x10
                }
                5 -> {
                    normalizedDisplayLogin = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), normalizedDisplayLogin)
                    seen0 = seen0 or 0x20
                }
                6 -> {
                    primaryAliasType = compositeDecoder.decodeIntElement(descriptor, 6)
                    seen0 = seen0 or 0x40
                }
                7 -> {
                    nativeDefaultEmail = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), nativeDefaultEmail)
                    seen0 = seen0 or 0x80
                }
                8 -> {
                    avatarUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), avatarUrl)
                    seen0 = seen0 or 0x100
                }
                9 -> {
                    isAvatarEmpty = compositeDecoder.decodeBooleanElement(descriptor, 9)
                    seen0 = seen0 or 0x200
                }
                10 -> {
                    socialProviderCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, String.serializer(), socialProviderCode)
                    seen0 = seen0 or 0x400
                }
                11 -> {
                    hasPassword = compositeDecoder.decodeBooleanElement(descriptor, 11)
                    seen0 = seen0 or 0x800
                }
                12 -> {
                    yandexoidLogin = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, String.serializer(), yandexoidLogin)
                    seen0 = seen0 or 0x1000
                }
                13 -> {
                    isBetaTester = compositeDecoder.decodeBooleanElement(descriptor, 13)
                    seen0 = seen0 or 0x2000
                }
                14 -> {
                    hasPlus = compositeDecoder.decodeBooleanElement(descriptor, 14)
                    seen0 = seen0 or 0x4000
                }
                15 -> {
                    hasMusicSubscription = compositeDecoder.decodeBooleanElement(descriptor, 15)
                    seen0 = seen0 or 0x8000
                }
                16 -> {
                    firstName = compositeDecoder.decodeNullableSerializableElement(descriptor, 16, String.serializer(), firstName)
                    seen0 = seen0 or 0x10000
                }
                17 -> {
                    lastName = compositeDecoder.decodeNullableSerializableElement(descriptor, 17, String.serializer(), lastName)
                    seen0 = seen0 or 0x20000
                }
                18 -> {
                    birthday = compositeDecoder.decodeNullableSerializableElement(descriptor, 18, String.serializer(), birthday)
                    seen0 = seen0 or 0x40000
                }
                19 -> {
                    // x_token_issued_at is decoded as Int, not Long like uid.
                    xTokenIssuedAt = compositeDecoder.decodeIntElement(descriptor, 19)
                    seen0 = seen0 or 0x80000
                }
                20 -> {
                    displayLogin = compositeDecoder.decodeNullableSerializableElement(descriptor, 20, String.serializer(), displayLogin)
                    seen0 = seen0 or 0x100000
                }
                21 -> {
                    publicId = compositeDecoder.decodeNullableSerializableElement(descriptor, 21, String.serializer(), publicId)
                    seen0 = seen0 or 0x200000
                }
                22 -> {
                    isChild = compositeDecoder.decodeBooleanElement(descriptor, 22)
                    seen0 = seen0 or 0x400000
                }
                23 -> {
                    machineReadableLogin = compositeDecoder.decodeNullableSerializableElement(descriptor, 23, String.serializer(), machineReadableLogin)
                    seen0 = seen0 or 0x800000
                }
                24 -> {
                    is2faEnabled = compositeDecoder.decodeBooleanElement(descriptor, 24)
                    seen0 = seen0 or 0x1000000
                }
                25 -> {
                    isSms2faEnabled = compositeDecoder.decodeBooleanElement(descriptor, 25)
                    seen0 = seen0 or 0x2000000
                }
                26 -> {
                    isRfc2faEnabled = compositeDecoder.decodeBooleanElement(descriptor, 26)
                    seen0 = seen0 or 0x4000000
                }
                27 -> {
                    // List elements use the non-null decodeSerializableElement with the shared
                    // serializer at the same index. The list read so far is passed as
                    // previousValue.
                    partitions = compositeDecoder.decodeSerializableElement(descriptor, 27, serializers[27] as KSerializer<List<String>>, partitions)
                    seen0 = seen0 or 0x8000000
                }
                28 -> {
                    pictureLoginForbidden = compositeDecoder.decodeBooleanElement(descriptor, 28)
                    seen0 = seen0 or 0x10000000
                }
                29 -> {
                    isXtokenTrusted = compositeDecoder.decodeBooleanElement(descriptor, 29)
                    seen0 = seen0 or 0x20000000
                }
                30 -> {
                    hasPlusCard = compositeDecoder.decodeBooleanElement(descriptor, 30)
                    seen0 = seen0 or 0x40000000
                }
                31 -> {
                    hasProCard = compositeDecoder.decodeBooleanElement(descriptor, 31)
                    // Bit 31 is the sign bit of an Int. 0x80000000 is therefore a Long literal and
                    // needs toInt(), which gives -2147483648. Once pro_card is read, seen0 is
                    // negative, which is still a valid mask.
                    seen0 = seen0 or 0x80000000.toInt()
                }
                32 -> {
                    hasFamily = compositeDecoder.decodeBooleanElement(descriptor, 32)
                    // Index 32 no longer fits in seen0, so counting restarts at bit 0 of seen1.
                    // Each later element sets 1 shl (index - 32): location_id (35) sets 8 and
                    // master_members (47) sets 0x8000.
                    seen1 = seen1 or 1
                }
                33 -> {
                    isDriveUser = compositeDecoder.decodeBooleanElement(descriptor, 33)
                    seen1 = seen1 or 2
                }
                34 -> {
                    isTaxiCompanyBound = compositeDecoder.decodeBooleanElement(descriptor, 34)
                    seen1 = seen1 or 4
                }
                35 -> {
                    // location_id is a nullable Long, decoded the same way as the nullable String
                    // elements.
                    locationId = compositeDecoder.decodeNullableSerializableElement(descriptor, 35, Long.serializer(), locationId)
                    seen1 = seen1 or 8
                }
                36 -> {
                    isComplete = compositeDecoder.decodeBooleanElement(descriptor, 36)
                    seen1 = seen1 or 0x10
                }
                37 -> {
                    isCompletionAvailable = compositeDecoder.decodeBooleanElement(descriptor, 37)
                    seen1 = seen1 or 0x20
                }
                38 -> {
                    isCompletionRecommended = compositeDecoder.decodeBooleanElement(descriptor, 38)
                    seen1 = seen1 or 0x40
                }
                39 -> {
                    isCompletionRequired = compositeDecoder.decodeBooleanElement(descriptor, 39)
                    seen1 = seen1 or 0x80
                }
                40 -> {
                    completionUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 40, String.serializer(), completionUrl)
                    seen1 = seen1 or 0x100
                }
                41 -> {
                    // members is decoded with Response.childSerializers[41] and cast to a List of
                    // String.
                    members = compositeDecoder.decodeSerializableElement(descriptor, 41, serializers[41] as KSerializer<List<String>>, members)
                    seen1 = seen1 or 0x200
                }
                42 -> {
                    xTokenClientId = compositeDecoder.decodeNullableSerializableElement(descriptor, 42, String.serializer(), xTokenClientId)
                    seen1 = seen1 or 0x400
                }
                43 -> {
                    xTokenNeedReset = compositeDecoder.decodeBooleanElement(descriptor, 43)
                    seen1 = seen1 or 0x800
                }
                44 -> {
                    // The map serializer at index 44 is cast so that both keys and values are
                    // String.
                    filterParameters = compositeDecoder.decodeSerializableElement(descriptor, 44, serializers[44] as KSerializer<Map<String, String>>, filterParameters)
                    seen1 = seen1 or 0x1000
                }
                45 -> {
                    muidValue = compositeDecoder.decodeNullableSerializableElement(descriptor, 45, Long.serializer(), muidValue)
                    seen1 = seen1 or 0x2000
                }
                46 -> {
                    hasMasterToken = compositeDecoder.decodeBooleanElement(descriptor, 46)
                    seen1 = seen1 or 0x4000
                }
                47 -> {
                    // This is the last element, and the index that sets the highest bit used in
                    // seen1.
                    masterMembers = compositeDecoder.decodeSerializableElement(descriptor, 47, serializers[47] as KSerializer<List<String>>, masterMembers)
                    seen1 = seen1 or 0x8000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only after the loop ends normally. If any case throws, the exception leaves
        // before endStructure runs.
        compositeDecoder.endStructure(descriptor)
        // The two masks come first, then the 48 values in descriptor order. This order must match
        // the Response constructor exactly: adjacent arguments of the same type, such as the runs
        // of Booleans, would otherwise be swapped without any error.
        return Response(seen0,
                seen1,
                status,
                uid,
                displayName,
                publicName,
                securePhoneNumber,
                normalizedDisplayLogin,
                primaryAliasType,
                nativeDefaultEmail,
                avatarUrl,
                isAvatarEmpty,
                socialProviderCode,
                hasPassword,
                yandexoidLogin,
                isBetaTester,
                hasPlus,
                hasMusicSubscription,
                firstName,
                lastName,
                birthday,
                xTokenIssuedAt,
                displayLogin,
                publicId,
                isChild,
                machineReadableLogin,
                is2faEnabled,
                isSms2faEnabled,
                isRfc2faEnabled,
                partitions,
                pictureLoginForbidden,
                isXtokenTrusted,
                hasPlusCard,
                hasProCard,
                hasFamily,
                isDriveUser,
                isTaxiCompanyBound,
                locationId,
                isComplete,
                isCompletionAvailable,
                isCompletionRecommended,
                isCompletionRequired,
                completionUrl,
                members,
                xTokenClientId,
                xTokenNeedReset,
                filterParameters,
                muidValue,
                hasMasterToken,
                masterMembers)
    }

    /**
     * The unchecked casts let the shared serializers at indices 27, 41, 44 and 47 write the list
     * and map values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Response) {
        // Elements are written in ascending index order, between beginStructure and endStructure.
        val compositeEncoder = encoder.beginStructure(descriptor)
        val serializers = Response.childSerializers
        // An optional element is written when shouldEncodeElementDefault returns true for its
        // index or when its value differs from the default. For example, a null status is left out
        // unless the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.status != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
        // uid, display_name and primary_alias_type are required in the descriptor, so they are
        // written with no default check.
        compositeEncoder.encodeLongElement(descriptor, 1, value.uid)
        compositeEncoder.encodeStringElement(descriptor, 2, value.displayName)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.publicName != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.publicName)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.securePhoneNumber != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.securePhoneNumber)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.normalizedDisplayLogin != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.normalizedDisplayLogin)
        compositeEncoder.encodeIntElement(descriptor, 6, value.primaryAliasType)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.nativeDefaultEmail != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.nativeDefaultEmail)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.avatarUrl != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.avatarUrl)
        // The Boolean default is false. An isAvatarEmpty of true is always written, and false is
        // written only when defaults are encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.isAvatarEmpty != false) compositeEncoder.encodeBooleanElement(descriptor, 9, value.isAvatarEmpty)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.socialProviderCode != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.socialProviderCode)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.hasPassword != false) compositeEncoder.encodeBooleanElement(descriptor, 11, value.hasPassword)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.yandexoidLogin != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.yandexoidLogin)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.isBetaTester != false) compositeEncoder.encodeBooleanElement(descriptor, 13, value.isBetaTester)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.hasPlus != false) compositeEncoder.encodeBooleanElement(descriptor, 14, value.hasPlus)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.hasMusicSubscription != false) compositeEncoder.encodeBooleanElement(descriptor, 15, value.hasMusicSubscription)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || value.firstName != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.firstName)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || value.lastName != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.lastName)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || value.birthday != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 18, String.serializer(), value.birthday)
        // The Int default for x_token_issued_at is 0, so any other value, including a negative
        // one, is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || value.xTokenIssuedAt != 0) compositeEncoder.encodeIntElement(descriptor, 19, value.xTokenIssuedAt)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || value.displayLogin != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.displayLogin)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || value.publicId != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 21, String.serializer(), value.publicId)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 22) || value.isChild != false) compositeEncoder.encodeBooleanElement(descriptor, 22, value.isChild)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 23) || value.machineReadableLogin != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 23, String.serializer(), value.machineReadableLogin)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 24) || value.is2faEnabled != false) compositeEncoder.encodeBooleanElement(descriptor, 24, value.is2faEnabled)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 25) || value.isSms2faEnabled != false) compositeEncoder.encodeBooleanElement(descriptor, 25, value.isSms2faEnabled)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 26) || value.isRfc2faEnabled != false) compositeEncoder.encodeBooleanElement(descriptor, 26, value.isRfc2faEnabled)
        // Collection elements compare by equality against an empty list or map. A non-empty
        // partitions list is always written, and an empty one only when defaults are encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 27) || value.partitions != emptyList<String>()) compositeEncoder.encodeSerializableElement(descriptor, 27, serializers[27] as KSerializer<List<String>>, value.partitions)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 28) || value.pictureLoginForbidden != false) compositeEncoder.encodeBooleanElement(descriptor, 28, value.pictureLoginForbidden)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 29) || value.isXtokenTrusted != false) compositeEncoder.encodeBooleanElement(descriptor, 29, value.isXtokenTrusted)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 30) || value.hasPlusCard != false) compositeEncoder.encodeBooleanElement(descriptor, 30, value.hasPlusCard)
        // pro_card is index 31, the last element whose read-side bit lives in seen0. Writing uses
        // no masks.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 31) || value.hasProCard != false) compositeEncoder.encodeBooleanElement(descriptor, 31, value.hasProCard)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 32) || value.hasFamily != false) compositeEncoder.encodeBooleanElement(descriptor, 32, value.hasFamily)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 33) || value.isDriveUser != false) compositeEncoder.encodeBooleanElement(descriptor, 33, value.isDriveUser)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 34) || value.isTaxiCompanyBound != false) compositeEncoder.encodeBooleanElement(descriptor, 34, value.isTaxiCompanyBound)
        // A null locationId counts as the default and is skipped unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 35) || value.locationId != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 35, Long.serializer(), value.locationId)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 36) || value.isComplete != false) compositeEncoder.encodeBooleanElement(descriptor, 36, value.isComplete)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 37) || value.isCompletionAvailable != false) compositeEncoder.encodeBooleanElement(descriptor, 37, value.isCompletionAvailable)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 38) || value.isCompletionRecommended != false) compositeEncoder.encodeBooleanElement(descriptor, 38, value.isCompletionRecommended)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 39) || value.isCompletionRequired != false) compositeEncoder.encodeBooleanElement(descriptor, 39, value.isCompletionRequired)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 40) || value.completionUrl != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 40, String.serializer(), value.completionUrl)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 41) || value.members != emptyList<String>()) compositeEncoder.encodeSerializableElement(descriptor, 41, serializers[41] as KSerializer<List<GetChildrenInfoRequest.Member>>, value.members)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 42) || value.xTokenClientId != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 42, String.serializer(), value.xTokenClientId)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 43) || value.xTokenNeedReset != false) compositeEncoder.encodeBooleanElement(descriptor, 43, value.xTokenNeedReset)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 44) || value.filterParameters != emptyMap<String, String>()) compositeEncoder.encodeSerializableElement(descriptor, 44, serializers[44] as KSerializer<Map<String, Set<String>>>, value.filterParameters)
        // muidValue follows the same nullable-Long rule as locationId.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 45) || value.muidValue != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 45, Long.serializer(), value.muidValue)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 46) || value.hasMasterToken != false) compositeEncoder.encodeBooleanElement(descriptor, 46, value.hasMasterToken)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 47) || value.masterMembers != emptyList<String>()) compositeEncoder.encodeSerializableElement(descriptor, 47, serializers[47] as KSerializer<List<GetUserInfoRequest.MasterMember>>, value.masterMembers)
        // endStructure closes the structure. It is reached only if every write above succeeded.
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Response takes no type arguments, so this defers to the GeneratedSerializer default.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
