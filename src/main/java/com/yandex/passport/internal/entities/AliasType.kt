package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * An account's primary alias type as the backend numbers it (the user info's primaryAliasType:
 * 5 lite, 6 social, ...). Parcelled as the number (ParcelableDispatchCreator case 14).
 */
data class AliasType(@JvmField val value: Int) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
    }

    companion object CREATOR : Parcelable.Creator<AliasType> {
        override fun createFromParcel(parcel: Parcel): AliasType = AliasType(parcel.readInt())

        override fun newArray(size: Int): Array<AliasType?> = arrayOfNulls(size)
    }
}
