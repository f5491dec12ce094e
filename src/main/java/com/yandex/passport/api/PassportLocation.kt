package com.yandex.passport.api

import android.os.Parcel
import android.os.Parcelable

/**
 * A location (region) for which the host app overrides the SDK's web addresses (the keys of the
 * properties' locationsUrlOverride): its identifier. Parcelled as that one string.
 */
data class PassportLocation(val id: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<PassportLocation> {
        override fun createFromParcel(parcel: Parcel): PassportLocation = PassportLocation(parcel.readString()!!)

        override fun newArray(size: Int): Array<PassportLocation?> = arrayOfNulls(size)
    }
}
