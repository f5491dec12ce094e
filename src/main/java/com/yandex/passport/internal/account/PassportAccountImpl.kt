/*
 * Holds the public view of one account as an immutable data class and flattens it into an Android
 * Parcel. writeToParcel emits each field in declaration order and writes booleans as 1 or 0 ints.
 * The uid, stash and partitions delegate to their own writeToParcel, and the account type is
 * written by its enum name. The shared CREATOR rebuilds instances, so its reading order must stay
 * aligned with this writing order.
 */
package com.yandex.passport.internal.account

import android.accounts.Account
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.AccountType
import com.yandex.passport.api.PassportAccount
import com.yandex.passport.data.network.ParcelableDispatchCreator
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.stash.Stash
import java.util.Date

data class PassportAccountImpl(
    override val uid: Uid,
    override val primaryDisplayName: String,
    val secondaryDisplayName: String?,
    override val avatarUrl: String?,
    val isAvatarEmpty: Boolean,
    override val nativeDefaultEmail: String?,
    val isYandexoid: Boolean,
    val yandexoidLogin: String?,
    val isBetaTester: Boolean,
    val isAuthorized: Boolean,
    val stash: Stash,
    val androidAccount: Account,
    override val accountType: AccountType,
    val socialProviderCodeValue: String?,
    override val hasPlus: Boolean,
    override val firstName: String?,
    val lastName: String?,
    val birthday: Date?,
    val publicId: String?,
    val partitions: Partitions,
    val machineReadableLogin: String?,
    val is2faEnabled: Boolean,
    val isSms2faEnabled: Boolean,
    val isRfc2faEnabled: Boolean,
    val isPictureLoginSupported: Boolean,
    val isXtokenTrusted: Boolean
) : PassportAccount, Parcelable {

    /** The account's uid (the SDK's own), as the router contract reads it. */
    fun getInternalUid(): Uid = uid

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order matters because a Parcel carries no field names, so inserting, removing or
        // reordering a write here shifts every later value for the reader.
        uid.writeToParcel(dest, flags)
        dest.writeString(primaryDisplayName)
        dest.writeString(secondaryDisplayName)
        dest.writeString(avatarUrl)
        dest.writeInt(if (isAvatarEmpty) 1 else 0)
        dest.writeString(nativeDefaultEmail)
        dest.writeInt(if (isYandexoid) 1 else 0)
        dest.writeString(yandexoidLogin)
        dest.writeInt(if (isBetaTester) 1 else 0)
        dest.writeInt(if (isAuthorized) 1 else 0)
        stash.writeToParcel(dest, flags)
        dest.writeParcelable(androidAccount, flags)
        // The enum is stored as its name, so a reader must resolve the name, not the ordinal.
        dest.writeString(accountType.name)
        dest.writeString(socialProviderCodeValue)
        dest.writeInt(if (hasPlus) 1 else 0)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // writeSerializable accepts a null birthday as well as a Date.
        dest.writeSerializable(birthday)
        dest.writeString(publicId)
        partitions.writeToParcel(dest, flags)
        dest.writeString(machineReadableLogin)
        dest.writeInt(if (is2faEnabled) 1 else 0)
        dest.writeInt(if (isSms2faEnabled) 1 else 0)
        dest.writeInt(if (isRfc2faEnabled) 1 else 0)
        dest.writeInt(if (isPictureLoginSupported) 1 else 0)
        dest.writeInt(if (isXtokenTrusted) 1 else 0)
    }

    companion object {
        // Shared creator that picks the parcelable type by index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PassportAccountImpl> =
            ParcelableDispatchCreator(10) as Parcelable.Creator<PassportAccountImpl>
    }
}
