package com.yandex.passport.internal.link_auth

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment

/**
 * A sign-in by QR code as the backend opened it: the environment it was asked for, its track, the
 * secret and user code, the page the code leads to, how long it stays valid and its status.
 * Written to a parcel in constructor order, the environment as a parcelable.
 */
data class QrLink(
    val environment: Environment,
    val trackId: String?,
    val secret: String?,
    val userCode: String?,
    val verificationUrl: String?,
    val expiresIn: Long,
    val status: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(environment, flags)
        dest.writeString(trackId)
        dest.writeString(secret)
        dest.writeString(userCode)
        dest.writeString(verificationUrl)
        dest.writeLong(expiresIn)
        dest.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<QrLink> {
        override fun createFromParcel(parcel: Parcel): QrLink = QrLink(
            parcel.readParcelable(QrLink::class.java.classLoader)!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<QrLink?> = arrayOfNulls(size)
    }
}
