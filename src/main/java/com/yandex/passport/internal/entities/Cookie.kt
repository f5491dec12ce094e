package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment

/**
 * Session cookies of an environment, with the URL they were set for. Written to a parcel in
 * constructor order.
 */
data class Cookie(
    val environment: Environment,
    val sessionId: String? = null,
    val sslSessionId: String? = null,
    val returnUrl: String,
    val value: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(environment, flags)
        dest.writeString(sessionId)
        dest.writeString(sslSessionId)
        dest.writeString(returnUrl)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<Cookie> {
        override fun createFromParcel(parcel: Parcel): Cookie = Cookie(
            parcel.readParcelable(Cookie::class.java.classLoader)!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<Cookie?> = arrayOfNulls(size)
    }
}
