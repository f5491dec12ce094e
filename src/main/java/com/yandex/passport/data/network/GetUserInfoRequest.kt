/*
 * Holds the decoded user info response and a master-member entry, and moves both through Android
 * Parcels. Response is built either through its primary constructor or through the mask
 * constructor, which takes 48 values in element order and rejects input missing uid, display_name
 * or primary_alias_type. The companion's childSerializers gives the element serializers of the
 * four collection properties by index. writeToParcel and each CREATOR.createFromParcel walk the
 * fields in the same order and encoding, and nested members and master members use their own
 * Parcelable code. Any property that is added, removed or reordered must change the writer, the
 * reader and the serializer indices together.
 */
package com.yandex.passport.data.network

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.NothingSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer

/** The serial name of the user info response (GetUserInfoResponseSerializer's descriptor). */
private const val RESPONSE_NAME = "com.yandex.passport.data.network.GetUserInfoRequest.Response"

/**
 * GetUserInfoRequest has no members of its own and only scopes Response and MasterMember.
 */
internal class GetUserInfoRequest {
    /**
     * uidValue, displayName and primaryAliasType have no default and must always be supplied.
     * Every other property defaults to null, false, 0 or an empty collection. Data-class equality
     * and copy cover all 48 properties.
     */
    @Serializable
    internal data class Response(
        val status: String? = null,
        val uidValue: Long,
        val displayName: String,
        val publicName: String? = null,
        val securePhoneNumber: String? = null,
        val normalizedDisplayLogin: String? = null,
        val primaryAliasType: Int,
        val nativeDefaultEmail: String? = null,
        val avatarUrl: String? = null,
        val isAvatarEmpty: Boolean = false,
        val socialProviderCode: String? = null,
        val hasPassword: Boolean = false,
        val yandexoidLogin: String? = null,
        val isBetaTester: Boolean = false,
        val hasPlus: Boolean = false,
        val hasMusicSubscription: Boolean = false,
        val firstName: String? = null,
        val lastName: String? = null,
        val birthday: String? = null,
        val xTokenIssuedAt: Int = 0,
        val displayLogin: String? = null,
        val publicId: String? = null,
        val isChild: Boolean = false,
        val machineReadableLogin: String? = null,
        val is2faEnabled: Boolean = false,
        val isSms2faEnabled: Boolean = false,
        val isRfc2faEnabled: Boolean = false,
        val partitions: List<String> = emptyList(),
        val isPictureLoginForbidden: Boolean = false,
        val isXtokenTrusted: Boolean = false,
        val hasPlusCard: Boolean = false,
        val hasProCard: Boolean = false,
        val hasFamily: Boolean = false,
        val isDriveUser: Boolean = false,
        val isTaxiCompanyBound: Boolean = false,
        val locationId: Long? = null,
        val isComplete: Boolean = false,
        val isCompletionAvailable: Boolean = false,
        val isCompletionRecommended: Boolean = false,
        val isCompletionRequired: Boolean = false,
        val completionUrl: String? = null,
        val members: List<GetChildrenInfoRequest.Member> = emptyList(),
        val xTokenClientId: String? = null,
        val xTokenNeedReset: Boolean = false,
        val filterParameters: Map<String, Set<String>> = emptyMap(),
        val muidValue: Long? = null,
        val hasMasterToken: Boolean = false,
        val masterMembers: List<MasterMember> = emptyList()
    ) : Parcelable {
        /**
         * The form GetUserInfoResponseSerializer builds: the two masks of the elements read, then
         * the 48 values in element order; an element not read takes its default. uid, display_name
         * and primary_alias_type (bits 1, 2 and 6 of seen0) must have been read.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(
            seen0: Int, seen1: Int, status: String?, uid: Long, displayName: String?, publicName: String?,
            securePhoneNumber: String?, normalizedDisplayLogin: String?, primaryAliasType: Int,
            nativeDefaultEmail: String?, avatarUrl: String?, isAvatarEmpty: Boolean, socialProviderCode: String?,
            hasPassword: Boolean, yandexoidLogin: String?, isBetaTester: Boolean, hasPlus: Boolean,
            hasMusicSubscription: Boolean, firstName: String?, lastName: String?, birthday: String?,
            xTokenIssuedAt: Int, displayLogin: String?, publicId: String?, isChild: Boolean,
            machineReadableLogin: String?, is2faEnabled: Boolean, isSms2faEnabled: Boolean,
            isRfc2faEnabled: Boolean, partitions: List<*>?, pictureLoginForbidden: Boolean,
            isXtokenTrusted: Boolean, hasPlusCard: Boolean, hasProCard: Boolean, hasFamily: Boolean,
            isDriveUser: Boolean, isTaxiCompanyBound: Boolean, locationId: Long?, isComplete: Boolean,
            isCompletionAvailable: Boolean, isCompletionRecommended: Boolean, isCompletionRequired: Boolean,
            completionUrl: String?, members: List<*>?, xTokenClientId: String?, xTokenNeedReset: Boolean,
            filterParameters: Map<*, *>?, muidValue: Long?, hasMasterToken: Boolean, masterMembers: List<*>?,
        ) : this(
            status, uid, displayName ?: throw MissingFieldException("display_name", RESPONSE_NAME), publicName,
            securePhoneNumber, normalizedDisplayLogin, primaryAliasType, nativeDefaultEmail, avatarUrl,
            isAvatarEmpty, socialProviderCode, hasPassword, yandexoidLogin, isBetaTester, hasPlus,
            hasMusicSubscription, firstName, lastName, birthday, xTokenIssuedAt, displayLogin, publicId,
            isChild, machineReadableLogin, is2faEnabled, isSms2faEnabled, isRfc2faEnabled,
            (partitions ?: emptyList<String>()) as List<String>, pictureLoginForbidden, isXtokenTrusted,
            hasPlusCard, hasProCard, hasFamily, isDriveUser, isTaxiCompanyBound, locationId, isComplete,
            isCompletionAvailable, isCompletionRecommended, isCompletionRequired, completionUrl,
            (members ?: emptyList<GetChildrenInfoRequest.Member>()) as List<GetChildrenInfoRequest.Member>,
            xTokenClientId, xTokenNeedReset,
            (filterParameters ?: emptyMap<String, Set<String>>()) as Map<String, Set<String>>, muidValue,
            hasMasterToken, (masterMembers ?: emptyList<MasterMember>()) as List<MasterMember>,
        ) {
            // 0x42 is bits 1 and 6, the element indices of uid and primary_alias_type, and both
            // must be set. This check runs after the delegation above, so a missing display_name
            // is reported first even when uid is also missing.
            if (seen0 and 0x42 != 0x42) {
                // Reports the first missing field. If bit 1 (value 2) is clear it is uid,
                // otherwise bit 6 must be the clear one. For seen0 = 0x40, 0x40 and 2 is 0, so uid
                // is named. For seen0 = 0x06, 0x06 and 0x42 is 0x02, so primary_alias_type is
                // named.
                throw MissingFieldException(if (seen0 and 2 == 0) "uid" else "primary_alias_type", RESPONSE_NAME)
            }
        }

        /** The names the serializer reads: uid for uidValue, pictureLoginForbidden for isPictureLoginForbidden. */
        val uid: Long get() = uidValue
        // These aliases hold no state of their own. writeToParcel writes only the backing
        // properties, so a parcel round trip never touches them.
        val pictureLoginForbidden: Boolean get() = isPictureLoginForbidden

        // Returns 0 because no file descriptors are written. Members and master members are
        // flattened inline.
        override fun describeContents(): Int = 0

        // Uses the same encoding as CREATOR. Strings go through writeString, with null allowed,
        // and booleans are written as int 1 or 0. Nullable longs are a presence int followed by
        // the value only when present. Collections are a count followed by their items. Each write
        // matches the read at the same position in createFromParcel, and changing one side alone
        // shifts every later read.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(status)
            out.writeLong(uidValue)
            out.writeString(displayName)
            out.writeString(publicName)
            out.writeString(securePhoneNumber)
            out.writeString(normalizedDisplayLogin)
            out.writeInt(primaryAliasType)
            out.writeString(nativeDefaultEmail)
            out.writeString(avatarUrl)
            out.writeInt(if (isAvatarEmpty) 1 else 0)
            out.writeString(socialProviderCode)
            out.writeInt(if (hasPassword) 1 else 0)
            out.writeString(yandexoidLogin)
            out.writeInt(if (isBetaTester) 1 else 0)
            out.writeInt(if (hasPlus) 1 else 0)
            out.writeInt(if (hasMusicSubscription) 1 else 0)
            out.writeString(firstName)
            out.writeString(lastName)
            out.writeString(birthday)
            out.writeInt(xTokenIssuedAt)
            out.writeString(displayLogin)
            out.writeString(publicId)
            out.writeInt(if (isChild) 1 else 0)
            out.writeString(machineReadableLogin)
            out.writeInt(if (is2faEnabled) 1 else 0)
            out.writeInt(if (isSms2faEnabled) 1 else 0)
            out.writeInt(if (isRfc2faEnabled) 1 else 0)
            // writeStringList writes the count, then each string. The reader's
            // createStringArrayList()!! relies on a list always being written, which holds because
            // partitions is non-null.
            out.writeStringList(partitions)
            out.writeInt(if (isPictureLoginForbidden) 1 else 0)
            out.writeInt(if (isXtokenTrusted) 1 else 0)
            out.writeInt(if (hasPlusCard) 1 else 0)
            out.writeInt(if (hasProCard) 1 else 0)
            out.writeInt(if (hasFamily) 1 else 0)
            out.writeInt(if (isDriveUser) 1 else 0)
            out.writeInt(if (isTaxiCompanyBound) 1 else 0)
            // For locationId = 5 the parcel gets 1 and then 5L. For null only 0 is written, and
            // the reader skips readLong when it sees 0.
            locationId?.let { out.writeInt(1); out.writeLong(it) } ?: out.writeInt(0)
            out.writeInt(if (isComplete) 1 else 0)
            out.writeInt(if (isCompletionAvailable) 1 else 0)
            out.writeInt(if (isCompletionRecommended) 1 else 0)
            out.writeInt(if (isCompletionRequired) 1 else 0)
            out.writeString(completionUrl)
            // The count goes first so the reader can size List(...) before calling Member.CREATOR
            // that many times. Each member writes itself, so Member's own writer and creator must
            // agree as well.
            out.writeInt(members.size)
            members.forEach { it.writeToParcel(out, flags) }
            out.writeString(xTokenClientId)
            out.writeInt(if (xTokenNeedReset) 1 else 0)
            // The map is flattened as the entry count, then for each entry its key, the set size
            // and the set's strings. {"a": {"x", "y"}} becomes 1, "a", 2, "x", "y", and an empty
            // map is a lone 0.
            out.writeInt(filterParameters.size)
            filterParameters.entries.forEach { entry ->
                out.writeString(entry.key)
                out.writeInt(entry.value.size)
                entry.value.forEach { out.writeString(it) }
            }
            // Uses the same presence-flag encoding as locationId: 1 and the long, or 0 alone.
            muidValue?.let { out.writeInt(1); out.writeLong(it) } ?: out.writeInt(0)
            out.writeInt(if (hasMasterToken) 1 else 0)
            // Master members use the count-then-items form, and each one is written by
            // MasterMember.writeToParcel as six fields.
            out.writeInt(masterMembers.size)
            masterMembers.forEach { it.writeToParcel(out, flags) }
        }

        companion object {
            /**
             * The element serializers of the collections (partitions 27, members 41, filter_params 44,
             * master_members 47), by element index; the other indices hold no serializer.
             */
            @OptIn(ExperimentalSerializationApi::class)
            @JvmField
            val childSerializers: Array<KSerializer<*>> = Array(48) {
                // Each index equals the parameter position in the mask constructor, counting
                // status as 0. That puts partitions at 27, members at 41, filter_params at 44 and
                // master_members at 47. Adding or moving a property shifts these numbers and the
                // array size of 48.
                when (it) {
                    27 -> ListSerializer(String.serializer())
                    41 -> ListSerializer(ChildMemberSerializer)
                    44 -> MapSerializer(String.serializer(), SetSerializer(String.serializer()))
                    47 -> ListSerializer(MasterMemberSerializer)
                    else -> NothingSerializer()
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Response> = object : Parcelable.Creator<Response> {
                // Reads the fields in the order written by writeToParcel
                override fun createFromParcel(parcel: Parcel): Response = Response(
                    status = parcel.readString(),
                    uidValue = parcel.readLong(),
                    displayName = parcel.readString()!!,
                    publicName = parcel.readString(),
                    securePhoneNumber = parcel.readString(),
                    normalizedDisplayLogin = parcel.readString(),
                    primaryAliasType = parcel.readInt(),
                    nativeDefaultEmail = parcel.readString(),
                    avatarUrl = parcel.readString(),
                    isAvatarEmpty = parcel.readInt() != 0,
                    socialProviderCode = parcel.readString(),
                    hasPassword = parcel.readInt() != 0,
                    yandexoidLogin = parcel.readString(),
                    isBetaTester = parcel.readInt() != 0,
                    hasPlus = parcel.readInt() != 0,
                    hasMusicSubscription = parcel.readInt() != 0,
                    firstName = parcel.readString(),
                    lastName = parcel.readString(),
                    birthday = parcel.readString(),
                    xTokenIssuedAt = parcel.readInt(),
                    displayLogin = parcel.readString(),
                    publicId = parcel.readString(),
                    isChild = parcel.readInt() != 0,
                    machineReadableLogin = parcel.readString(),
                    is2faEnabled = parcel.readInt() != 0,
                    isSms2faEnabled = parcel.readInt() != 0,
                    isRfc2faEnabled = parcel.readInt() != 0,
                    partitions = parcel.createStringArrayList()!!,
                    isPictureLoginForbidden = parcel.readInt() != 0,
                    isXtokenTrusted = parcel.readInt() != 0,
                    hasPlusCard = parcel.readInt() != 0,
                    hasProCard = parcel.readInt() != 0,
                    hasFamily = parcel.readInt() != 0,
                    isDriveUser = parcel.readInt() != 0,
                    isTaxiCompanyBound = parcel.readInt() != 0,
                    locationId = if (parcel.readInt() == 0) null else parcel.readLong(),
                    isComplete = parcel.readInt() != 0,
                    isCompletionAvailable = parcel.readInt() != 0,
                    isCompletionRecommended = parcel.readInt() != 0,
                    isCompletionRequired = parcel.readInt() != 0,
                    completionUrl = parcel.readString(),
                    members = List(parcel.readInt()) {
                        // Each Member reads its fields from the shared parcel position. It must
                        // consume exactly what its writer produced, or every field after members
                        // is misread.
                        GetChildrenInfoRequest.Member.CREATOR.createFromParcel(parcel)
                    },
                    xTokenClientId = parcel.readString(),
                    xTokenNeedReset = parcel.readInt() != 0,
                    filterParameters = LinkedHashMap<String, Set<String>>().apply {
                        // Rebuilds the flattened map. LinkedHashMap and LinkedHashSet keep entries
                        // and values in the order they were written.
                        repeat(parcel.readInt()) {
                            // Keys were written from non-null Strings, so this !! only throws on a
                            // parcel that writeToParcel did not produce.
                            val key = parcel.readString()!!
                            // A fresh set is built for each key, so no two entries share a value
                            // set.
                            val values = LinkedHashSet<String>()
                            // The inner count is read before its values, matching the set size
                            // written for that entry. Values were written from a Set, so the set
                            // sees no duplicates here.
                            repeat(parcel.readInt()) { values.add(parcel.readString()!!) }
                            // Keys are unique in the written map, so put never replaces an earlier
                            // entry during a round trip.
                            put(key, values)
                        }
                    },
                    muidValue = if (parcel.readInt() == 0) null else parcel.readLong(),
                    hasMasterToken = parcel.readInt() != 0,
                    masterMembers = List(parcel.readInt()) { MasterMember.CREATOR.createFromParcel(parcel) }
                )

                // Returns an array of nulls of the requested size, as Parcelable.Creator requires
                // for typed array reads.
                override fun newArray(size: Int): Array<Response?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * uid, phoneNumber and primaryAliasType have no default and must be given. displayLogin,
     * publicName and avatarUrl default to null. Instances are written one after another inside
     * Response's parcel, so their encoding is part of Response's layout too.
     */
    @Serializable
    internal data class MasterMember(
        val uid: Long,
        val displayLogin: String? = null,
        val publicName: String? = null,
        val phoneNumber: String,
        val avatarUrl: String? = null,
        val primaryAliasType: Int
    ): Parcelable {
        /** The alias type first (the order ParcelableDispatchCreator's case 3 passes them in). */
        constructor(
            aliasType: Int,
            uidValue: Long,
            login: String?,
            name: String?,
            phone: String,
            avatar: String?,
        ) : this(uidValue, login, name, phone, avatar, aliasType)

        /**
         * No file descriptors are written, so the flag is 0.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes the six fields in declaration order, and CREATOR reads them back in the same
         * order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(uid)
            out.writeString(displayLogin)
            out.writeString(publicName)
            // phoneNumber is non-null here, which the reader's readString()!! relies on.
            out.writeString(phoneNumber)
            out.writeString(avatarUrl)
            // primaryAliasType is written last, so it is the final read for each master member and
            // the final value of a Response parcel when it is the last master member.
            out.writeInt(primaryAliasType)
        }

        companion object {
            /**
             * Response.CREATOR calls this for each master member, and Android also finds it as the
             * static CREATOR field when a MasterMember is parcelled on its own.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<MasterMember> = object : Parcelable.Creator<MasterMember> {
                // Reads the fields in the order written by writeToParcel
                override fun createFromParcel(parcel: Parcel): MasterMember = MasterMember(
                    uid = parcel.readLong(),
                    displayLogin = parcel.readString(),
                    publicName = parcel.readString(),
                    phoneNumber = parcel.readString()!!,
                    avatarUrl = parcel.readString(),
                    primaryAliasType = parcel.readInt()
                )

                // Gives a null-filled array of the requested size for typed array reads.
                override fun newArray(size: Int): Array<MasterMember?> = arrayOfNulls(size)
            }
        }
    }
}
