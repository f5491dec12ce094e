package com.yandex.passport.internal.account

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.AccountType
import com.yandex.passport.data.network.ParcelableDispatchCreator
import com.yandex.passport.internal.entities.Uid

/**
 * An account that can be offered for sign-in without being stored on this device: its uid, the
 * optional uid of the account it is linked to, its type and four display strings. Parcel order
 * is the constructor order (ParcelableDispatchCreator case 11: the linked uid behind a presence
 * int, the type by name); the names beyond uid and type are given nowhere: plain.
 */
data class PassportAvailableAccountImpl(
    @JvmField val uid: Uid,
    @JvmField val linkedUid: Uid?,
    @JvmField val accountType: AccountType,
    @JvmField val primaryDisplayName: String?,
    @JvmField val secondaryDisplayName: String?,
    @JvmField val avatarUrl: String?,
    @JvmField val login: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uid.writeToParcel(dest, flags)
        if (linkedUid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            linkedUid.writeToParcel(dest, flags)
        }
        dest.writeString(accountType.name)
        dest.writeString(primaryDisplayName)
        dest.writeString(secondaryDisplayName)
        dest.writeString(avatarUrl)
        dest.writeString(login)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PassportAvailableAccountImpl> =
            ParcelableDispatchCreator(11) as Parcelable.Creator<PassportAvailableAccountImpl>
    }
}
