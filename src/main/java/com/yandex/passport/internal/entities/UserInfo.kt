/*
 * Holds a user's profile as the backend reports it, together with the raw response body, its eTag
 * and the time it was fetched. fromJson builds it from the backend's JSON object using org.json.
 * The kotlinx serialization annotations cover every property except the three transient ones.
 * writeToParcel flattens all properties, including the transient ones, into a Parcel in a fixed
 * order, and CREATOR rebuilds the object through the shared creator of kind 0.
 */
package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportPartition
import com.yandex.passport.common.time.CommonTime
import com.yandex.passport.common.util.buildJson
import com.yandex.passport.internal.entities.AnyParcelableCreator as EntitiesParcelableCreator
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Kotlinx serialization skips body, eTag and retrievalTime, so a decoded instance gets null for
 * the first two and CommonTime(0) for the time.
 */
@Serializable
data class UserInfo(
    @Transient
    val body: String? = null,
    @Transient
    val eTag: String? = null,
    @Transient
    val retrievalTime: CommonTime = CommonTime(0),
    val uidValue: Long,
    val displayName: String,
    val publicName: String? = null,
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
    val partitions: Partitions = Partitions.EMPTY,
    val isPictureLoginForbidden: Boolean = false,
    val isXtokenTrusted: Boolean = false,
    val hasPlusCard: Boolean = false,
    val hasProCard: Boolean = false,
    val hasFamily: Boolean = false,
    val isDriveUser: Boolean = false,
    val isTaxiCompanyBound: Boolean = false,
    @JvmField val locationId: Long? = null,
    val phoneNumber: String? = null,
    val filterParameters: Map<String, Set<String>> = emptyMap(),
    val muidValue: Long? = null,
    @JvmField val hasMasterToken: Boolean = false,
) : Parcelable {

    // No file descriptors are written, so the contents flag is 0.
    override fun describeContents() = 0
    // Properties are written in declaration order, with each boolean stored as an int 1 or 0. A
    // Parcel is read back strictly in the order it was written, so a new property must take the
    // same position in both writing and reading.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(eTag)
        // Only the millisecond count of retrievalTime is kept.
        parcel.writeLong(retrievalTime.millis)
        parcel.writeLong(uidValue)
        parcel.writeString(displayName)
        parcel.writeString(publicName)
        parcel.writeString(normalizedDisplayLogin)
        parcel.writeInt(primaryAliasType)
        parcel.writeString(nativeDefaultEmail)
        parcel.writeString(avatarUrl)
        parcel.writeInt(if (isAvatarEmpty) 1 else 0)
        parcel.writeString(socialProviderCode)
        parcel.writeInt(if (hasPassword) 1 else 0)
        parcel.writeString(yandexoidLogin)
        parcel.writeInt(if (isBetaTester) 1 else 0)
        parcel.writeInt(if (hasPlus) 1 else 0)
        parcel.writeInt(if (hasMusicSubscription) 1 else 0)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(birthday)
        parcel.writeInt(xTokenIssuedAt)
        parcel.writeString(displayLogin)
        parcel.writeString(publicId)
        parcel.writeInt(if (isChild) 1 else 0)
        parcel.writeString(machineReadableLogin)
        parcel.writeInt(if (is2faEnabled) 1 else 0)
        parcel.writeInt(if (isSms2faEnabled) 1 else 0)
        parcel.writeInt(if (isRfc2faEnabled) 1 else 0)
        // Partitions are stored as a list of their string values, not as objects, so reading them
        // means rebuilding each partition from its string.
        parcel.writeStringList(partitions.map(PassportPartition::value))
        parcel.writeInt(if (isPictureLoginForbidden) 1 else 0)
        parcel.writeInt(if (isXtokenTrusted) 1 else 0)
        parcel.writeInt(if (hasPlusCard) 1 else 0)
        parcel.writeInt(if (hasProCard) 1 else 0)
        parcel.writeInt(if (hasFamily) 1 else 0)
        parcel.writeInt(if (isDriveUser) 1 else 0)
        parcel.writeInt(if (isTaxiCompanyBound) 1 else 0)
        // A nullable Long is written as a presence flag followed by the value only when one
        // exists. For locationId = 42 the parcel gets 1 and then 42L; for null it gets just 0.
        if (locationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(locationId)
        }
        parcel.writeString(phoneNumber)
        // The map is written as its entry count, then for each entry the key, the size of its set
        // and the set's strings. For example, {"a": {"x", "y"}} becomes 1, "a", 2, "x", "y".
        parcel.writeInt(filterParameters.size)
        filterParameters.forEach { (t, u) ->
            parcel.writeString(t)
            parcel.writeInt(u.size)
            u.forEach(parcel::writeString)
        }
        // Same flag-then-value layout as locationId.
        if (muidValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(muidValue)
        }
        parcel.writeInt(if (hasMasterToken) 1 else 0)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR = EntitiesParcelableCreator(0) as Parcelable.Creator<UserInfo>

        /**
         * Set up by SchemaConfigurator.JSON_CONFIG, so backend keys with no matching property are
         * skipped instead of failing decoding.
         */
        private val json = buildJson(SchemaConfigurator.JSON_CONFIG)

        /**
         * The user info that [body] (the backend's JSON object) holds, keeping the body, its [eTag] and
         * when it was retrieved ([retrievalTime]; now when not given). The uid and the display name are
         * required; the keys are the backend's names, those GetUserInfoResponseSerializer reads.
         */
        @JvmStatic
        fun fromJson(retrievalTime: CommonTime?, body: String, eTag: String?): UserInfo {
            // Throws JSONException when body is not a JSON object.
            val o = org.json.JSONObject(body)
            // A missing key, a JSON null and an empty string all give null; for example
            // "public_name": "" leaves publicName null.
            fun text(key: String): String? = if (o.isNull(key)) null else o.optString(key).takeIf { it.isNotEmpty() }
            // Only "uid" and "display_name" are read with throwing getters. Other numbers and
            // flags fall back to 0 or false, and primaryAliasType defaults to 0. locationId and
            // muidValue are null only when their key is absent. hasMasterToken is true when
            // "x_token" is a non-empty string. A null retrievalTime becomes the current wall-clock
            // time.
            return UserInfo(
                body = body,
                eTag = eTag,
                retrievalTime = retrievalTime ?: CommonTime(System.currentTimeMillis()),
                uidValue = o.getLong("uid"),
                displayName = o.getString("display_name"),
                publicName = text("public_name"),
                normalizedDisplayLogin = text("normalized_display_login"),
                primaryAliasType = o.optInt("primary_alias_type", 0),
                nativeDefaultEmail = text("native_default_email"),
                avatarUrl = text("avatar_url"),
                isAvatarEmpty = o.optBoolean("is_avatar_empty"),
                socialProviderCode = text("social_provider"),
                hasPassword = o.optBoolean("has_password"),
                yandexoidLogin = text("yandexoid_login"),
                isBetaTester = o.optBoolean("is_beta_tester"),
                hasPlus = o.optBoolean("has_plus"),
                hasMusicSubscription = o.optBoolean("has_music_subscription"),
                firstName = text("firstname"),
                lastName = text("lastname"),
                birthday = text("birthday"),
                xTokenIssuedAt = o.optInt("x_token_issued_at"),
                displayLogin = text("display_login"),
                publicId = text("public_id"),
                isChild = o.optBoolean("is_child"),
                machineReadableLogin = text("machine_readable_login"),
                is2faEnabled = o.optBoolean("is_2fa_enabled"),
                isSms2faEnabled = o.optBoolean("is_sms_2fa_enabled"),
                isRfc2faEnabled = o.optBoolean("is_rfc_2fa_enabled"),
                partitions = Partitions(o.optJSONArray("partitions")?.let { a -> List(a.length()) { PassportPartition(a.getString(it)) } } ?: emptyList()),
                isPictureLoginForbidden = o.optBoolean("picture_login_forbidden"),
                isXtokenTrusted = o.optBoolean("is_xtoken_trusted"),
                hasPlusCard = o.optBoolean("plus_card"),
                hasProCard = o.optBoolean("pro_card"),
                hasFamily = o.optBoolean("has_family"),
                isDriveUser = o.optBoolean("drive_user"),
                isTaxiCompanyBound = o.optBoolean("is_taxi_company_bound"),
                locationId = if (o.has("location_id")) o.optLong("location_id") else null,
                phoneNumber = text("phone_number"),
                filterParameters = o.optJSONObject("filter_params")?.let { m ->
                    m.keys().asSequence().associateWith { k -> m.getJSONArray(k).let { a -> List(a.length()) { a.getString(it) }.toSet() } }
                } ?: emptyMap(),
                muidValue = if (o.has("master_uid")) o.optLong("master_uid") else null,
                hasMasterToken = text("x_token") != null,
            )
        }
    }

}
