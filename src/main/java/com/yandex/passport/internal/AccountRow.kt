package com.yandex.passport.internal

import android.os.Parcel
import android.os.Parcelable

/**
 * One account as the system account manager and the sso bundles keep it: every part as a string
 * (name, master token, uid, user-info body and meta, stash body, then the legacy account type,
 * affinity and extra-data body that older rows may carry). Parcel order is the constructor order
 * (ParcelableDispatchCreator case 5 reads it back).
 */
data class AccountRow(
    @JvmField val name: String,
    @JvmField val masterTokenValue: String?,
    @JvmField val uidString: String?,
    @JvmField val userInfoBody: String?,
    @JvmField val userInfoMeta: String?,
    @JvmField val stashBody: String?,
    @JvmField val legacyAccountType: String?,
    @JvmField val legacyAffinity: String?,
    @JvmField val legacyExtraDataBody: String?,
) : Parcelable {

    /** The row's parts under the shrunk names the sso bundle code reads: name (a), token (b), uid (c), user-info body (d) and meta (e), stash body (f). */
    val a: String get() = name
    val b: String? get() = masterTokenValue
    val d: String? get() = userInfoBody
    val e: String? get() = userInfoMeta
    val f: String? get() = stashBody

    /**
     * The account this row keeps (the sso bundle's unpacking reads the row through it): its uid
     * ("environment:value"), master token, user info (read from its body, its meta as the eTag) and stash
     * (a JSON object of strings); null when the row lacks the uid or the user info, or they do not read.
     */
    fun b(): ModernAccount? {
        val uidText = uidString ?: return null
        val body = userInfoBody ?: return null
        val separator = uidText.indexOf(':')
        val uid = try {
            com.yandex.passport.internal.entities.Uid(
                Environment.from(uidText.substring(0, separator).toInt()), uidText.substring(separator + 1).toLong())
        } catch (e: RuntimeException) {
            return null
        }
        val info = try {
            com.yandex.passport.internal.entities.UserInfo.fromJson(null, body, userInfoMeta)
        } catch (e: Exception) {
            return null
        }
        val stash = mutableMapOf<String, String>()
        if (!stashBody.isNullOrEmpty()) {
            val json = org.json.JSONObject(stashBody)
            for (key in json.keys()) stash[key] = json.getString(key)
        }
        return ModernAccount(name, uid, null, com.yandex.passport.common.account.MasterToken(masterTokenValue), info,
            com.yandex.passport.internal.stash.Stash(stash))
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(masterTokenValue)
        dest.writeString(uidString)
        dest.writeString(userInfoBody)
        dest.writeString(userInfoMeta)
        dest.writeString(stashBody)
        dest.writeString(legacyAccountType)
        dest.writeString(legacyAffinity)
        dest.writeString(legacyExtraDataBody)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountRow> =
            com.yandex.passport.data.network.ParcelableDispatchCreator(5) as Parcelable.Creator<AccountRow>
    }
}
