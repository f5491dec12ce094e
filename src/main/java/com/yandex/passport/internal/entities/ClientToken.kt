package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * An OAuth token issued to one client: the token and the client id it was issued for. Written to a
 * parcel in constructor order.
 */
data class ClientToken(
    val value: String,
    val decryptedClientId: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(decryptedClientId)
    }

    companion object CREATOR : Parcelable.Creator<ClientToken> {
        override fun createFromParcel(parcel: Parcel): ClientToken =
            ClientToken(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<ClientToken?> = arrayOfNulls(size)
    }
}
