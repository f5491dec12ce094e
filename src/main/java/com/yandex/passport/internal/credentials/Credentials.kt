package com.yandex.passport.internal.credentials

import android.os.Parcel
import android.os.Parcelable

/**
 * A client id and secret pair, as the properties configure it per environment or as the built-in
 * fallback pairs give it. Written to a parcel in constructor order.
 */
data class Credentials(
    override val clientId: String,
    override val clientSecret: String,
) : ClientCredentials {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientId)
        dest.writeString(clientSecret)
    }

    companion object CREATOR : Parcelable.Creator<Credentials> {
        override fun createFromParcel(parcel: Parcel): Credentials =
            Credentials(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Credentials?> = arrayOfNulls(size)
    }
}
