package com.yandex.passport.internal.account

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.AccountType
import com.yandex.passport.data.network.ParcelableDispatchCreator
import com.yandex.passport.internal.entities.Uid

/**
 * An account that another app on the device holds and this one may sign in with: its uid, the
 * uid of the account it is a child of (if any), its type and the names and avatar shown for it.
 * Parcelled in the order ParcelableDispatchCreator (case 11) reads it back.
 */
data class PassportAvailableAccountImpl(
    val uid: Uid,
    val parentUid: Uid?,
    val accountType: AccountType,
    val primaryDisplayName: String?,
    val secondaryDisplayName: String?,
    val avatarUrl: String?,
    val nativeDefaultEmail: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uid.writeToParcel(dest, flags)
        if (parentUid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            parentUid.writeToParcel(dest, flags)
        }
        dest.writeString(accountType.name)
        dest.writeString(primaryDisplayName)
        dest.writeString(secondaryDisplayName)
        dest.writeString(avatarUrl)
        dest.writeString(nativeDefaultEmail)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PassportAvailableAccountImpl> =
            ParcelableDispatchCreator(11) as Parcelable.Creator<PassportAvailableAccountImpl>
    }
}
