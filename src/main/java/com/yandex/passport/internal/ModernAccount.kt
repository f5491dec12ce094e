package com.yandex.passport.internal

import android.accounts.Account
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.AccountType
import com.yandex.passport.api.ClickCallback
import com.yandex.passport.api.PassportLoginAction
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.account.PassportAccountImpl
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.stash.Stash

/**
 * A signed-in account of the current account format: its name in the system account manager,
 * its uid, the optional linked (plus) uid, its master token, the user info and the stash.
 * Parcel order is the constructor order (ParcelableDispatchCreator case 8 reads it back).
 * Callers name the second uid plusUid, the token masterToken and the info userInfo; the few
 * lines that say token/info/masterUid read the same members.
 */
class ModernAccount(
    @JvmField val name: String,
    @JvmField val uid: Uid,
    @JvmField val plusUid: Uid?,
    @JvmField val masterToken: MasterToken,
    @JvmField val userInfo: UserInfo,
    @JvmField val stash: Stash,
) : MasterAccount {

    @JvmField val token: MasterToken = masterToken
    @JvmField val info: UserInfo = userInfo
    @JvmField val masterUid: Uid = uid
    @JvmField val androidAccount: Account = Account(name, ACCOUNT_TYPE)

    fun getUidValue(): Long = uid.value

    override fun getNickname(): String = name

    override fun getAvatar(): String? = userInfo.avatarUrl

    override fun getSecondaryDisplayName(): String? = userInfo.publicName ?: userInfo.displayLogin

    /** The kind follows the primary alias type (the same codes createModernAccount names by). */
    override fun getAccountType(): AccountType = when {
        uid.environment.isTeam() -> AccountType.PORTAL
        userInfo.isChild -> AccountType.CHILDISH
        else -> when (userInfo.primaryAliasType) {
            5 -> AccountType.LITE
            6 -> AccountType.SOCIAL
            7 -> AccountType.PDD
            10 -> AccountType.PHONISH
            12 -> AccountType.MAILISH
            else -> AccountType.PORTAL
        }
    }

    override fun getSocialCode(): String? = userInfo.socialProviderCode

    override fun hasPlus(): Boolean = userInfo.hasPlus

    override fun getExtraParams(): Map<String, String> = stash.storage

    override fun getClickCallback(): ClickCallback = ClickCallback.None

    /** This account as the system account manager keeps it (the stash as a JSON object). */
    override fun getAccountRow(): AccountRow = AccountRow(
        name, masterToken.value, uid.asString(), userInfo.body, userInfo.eTag,
        org.json.JSONObject(stash.storage).toString(), null, null, null,
    )

    override fun isPlusEnabled(): Boolean = userInfo.hasPlus

    override fun locationId(): Long? = userInfo.locationId

    override fun isChild(): Boolean = userInfo.isChild

    override fun isYandexoidAccount(): Boolean = userInfo.yandexoidLogin != null

    override fun isSocial(): Boolean = getAccountType() == AccountType.SOCIAL

    /** Authorized while a master token is held. */
    override fun isAuthorized(): Boolean = masterToken.value != null

    override fun getMasterToken(): MasterToken = masterToken

    override fun getUid(): Uid = uid

    override fun getMasterUid(): Uid = uid

    override fun getOriginalUid(): Uid? = plusUid

    override fun getStash(): Stash? = stash

    override val partitions: Partitions get() = userInfo.partitions

    override val publicId: String? get() = userInfo.publicId

    override fun getLoginAction(): PassportLoginAction =
        if (isSocial()) PassportLoginAction.SOCIAL else PassportLoginAction.PASSWORD

    override fun isPictureSupported(): Boolean = !userInfo.isPictureLoginForbidden

    override fun getDisplayLogin(): String? = userInfo.displayLogin

    override fun getMachineLogin(): String = userInfo.machineReadableLogin ?: name

    override fun getLoginValue(): String? = userInfo.normalizedDisplayLogin ?: userInfo.displayLogin

    override fun getDefaultEmail(): String? = userInfo.nativeDefaultEmail

    override fun getExpiresAt(): Long = 0L

    /** When the user info was last fetched. */
    override fun getTimestamp(): Long = userInfo.retrievalTime.millis

    override fun getEmail(): String? = userInfo.nativeDefaultEmail

    override fun getFirstName(): String? = userInfo.firstName

    override fun is2faEnabled(): Boolean = userInfo.is2faEnabled

    override fun getAccountFlags(): Int = 0

    override fun isSmsEnabled(): Boolean = userInfo.isSms2faEnabled

    override fun getAndroidAccount(): Account = androidAccount

    /** The public-API form as the current-account performer hands it to the result bundle (a Parcelable). */
    fun toBundle(): PassportAccountImpl = toPassportAccount()

    override fun toPassportAccount(): PassportAccountImpl = PassportAccountImpl(
        uid, userInfo.displayName, getSecondaryDisplayName(), userInfo.avatarUrl, userInfo.isAvatarEmpty,
        userInfo.nativeDefaultEmail, isYandexoidAccount(), userInfo.yandexoidLogin, userInfo.isBetaTester,
        isAuthorized(), stash, androidAccount, getAccountType(), userInfo.socialProviderCode, userInfo.hasPlus,
        userInfo.firstName, userInfo.lastName, null, userInfo.publicId, userInfo.partitions,
        userInfo.machineReadableLogin, userInfo.is2faEnabled, userInfo.isSms2faEnabled, userInfo.isRfc2faEnabled,
        isPictureSupported(), userInfo.isXtokenTrusted,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        uid.writeToParcel(dest, flags)
        if (plusUid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            plusUid.writeToParcel(dest, flags)
        }
        dest.writeParcelable(masterToken, flags)
        userInfo.writeToParcel(dest, flags)
        stash.writeToParcel(dest, flags)
    }

    companion object {
        /** The system account type accounts are kept under. */
        const val ACCOUNT_TYPE = "com.yandex.passport"

        @JvmField
        val CREATOR: Parcelable.Creator<ModernAccount> =
            com.yandex.passport.data.network.ParcelableDispatchCreator(8) as Parcelable.Creator<ModernAccount>
    }
}
