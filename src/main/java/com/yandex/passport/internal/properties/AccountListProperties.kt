package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.AccountListBranding
import com.yandex.passport.api.PassportAccountListMode
import com.yandex.passport.internal.entities.AnyParcelableCreator

/**
 * How the sign-in screen shows the list of accounts: its [mode] (the loading screen shows its
 * background only in FULLSCREEN), the [branding] over it, whether it has a close button and whether
 * Plus users are marked. Parcel order is the constructor order (ParcelableCreator case 4 reads it).
 */
data class AccountListProperties(
    @JvmField val mode: PassportAccountListMode,
    @JvmField val branding: AccountListBranding,
    @JvmField val showCloseButton: Boolean,
    @JvmField val markPlusUsers: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mode.name)
        dest.writeParcelable(branding, flags)
        dest.writeInt(if (showCloseButton) 1 else 0)
        dest.writeInt(if (markPlusUsers) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AccountListProperties> =
            AnyParcelableCreator(4) as Parcelable.Creator<AccountListProperties>
    }
}
