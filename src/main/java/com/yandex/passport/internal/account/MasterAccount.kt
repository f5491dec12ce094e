package com.yandex.passport.internal.account

import android.accounts.Account
import android.os.Parcelable
import com.yandex.passport.api.AccountType
import com.yandex.passport.api.ClickCallback
import com.yandex.passport.api.PassportLoginAction
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.AccountRow
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.stash.Stash

/**
 * An account with a master token.
 */
interface MasterAccount : Parcelable {
    /**
     * The accessors below are all read-only; the interface extends Parcelable, so each
     * implementation must also be writable to a Parcel.
     */
    fun getNickname(): String

    fun getAvatar(): String?

    fun getSecondaryDisplayName(): String?

    fun getAccountType(): AccountType

    fun getSocialCode(): String?

    fun hasPlus(): Boolean

    fun getClickCallback(): ClickCallback

    fun getExtraParams(): Map<String, String>

    fun getAccountRow(): AccountRow

    fun isPlusEnabled(): Boolean

    fun isYandexoidAccount(): Boolean

    fun isSocial(): Boolean

    fun isAuthorized(): Boolean

    fun getMasterToken(): MasterToken

    fun getUid(): Uid

    fun getMasterUid(): Uid

    /**
     * Nullable, unlike getUid and getMasterUid, so callers must handle a missing value.
     */
    fun getOriginalUid(): Uid?

    fun getStash(): Stash?

    val partitions: Partitions

    val publicId: String?

    fun getLoginAction(): PassportLoginAction

    fun isPictureSupported(): Boolean

    fun getDisplayLogin(): String?

    fun getMachineLogin(): String

    fun getLoginValue(): String?

    fun getDefaultEmail(): String?

    fun getExpiresAt(): Long

    fun getTimestamp(): Long

    fun getEmail(): String?

    fun getFirstName(): String?

    fun is2faEnabled(): Boolean

    fun getAccountFlags(): Int

    fun isSmsEnabled(): Boolean

    /**
     * The android.accounts.Account this entry is kept under in the system account manager.
     */
    fun getAndroidAccount(): Account

    /**
     * Converts to the Parcelable public-API form, PassportAccountImpl.
     */
    fun toPassportAccount(): PassportAccountImpl

    /** The same account info, under the name the account-by-uid performer asks for it. */
    fun toAccountInfo(): PassportAccountImpl = toPassportAccount()

    /** The uid, token and row under the names the token use cases and the sso bundles call them by. */
    fun uid(): Uid = getUid()

    fun masterToken(): MasterToken = getMasterToken()

    fun v0(): AccountRow = getAccountRow()

    /** Whether this is a child account (its family's parent manages it). */
    fun isChild(): Boolean = false

    /** The name the account is shown by: the user info's display name, the nickname without one. */
    fun getDisplayName(): String = (this as? com.yandex.passport.internal.ModernAccount)?.userInfo?.displayName ?: getNickname()

    fun displayName(): String = getDisplayName()

    /** The avatar's url (none when the account has no avatar). */
    fun avatarUrl(): String? = getAvatar()

    /** The key the account list groups an account's children under: the account's uid as one string. */
    val groupKey: String get() = getUid().asString()

    /** The region the account's requests are sent for (the user info's location), null when unknown. */
    fun locationId(): Long? = null
}
