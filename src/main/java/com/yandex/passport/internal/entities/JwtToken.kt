package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A JWT that the backend issued for an SDK session (the auth SDK's result carries it): the token
 * and its lifetime. Parcelled in constructor order (ParcelableDispatchCreator case 21).
 */
data class JwtToken(
    @JvmField val value: String?,
    @JvmField val expiresIn: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeLong(expiresIn)
    }

    companion object CREATOR : Parcelable.Creator<JwtToken> {
        override fun createFromParcel(parcel: Parcel): JwtToken = JwtToken(parcel.readString(), parcel.readLong())

        override fun newArray(size: Int): Array<JwtToken?> = arrayOfNulls(size)
    }
}
