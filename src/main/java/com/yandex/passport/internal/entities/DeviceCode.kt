package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * A device code for signing in on another device: its lifetime and polling interval in seconds,
 * the device code, the code the user types and the page where it is typed. Written to a parcel as
 * the three strings, then the two numbers (the order ParcelableDispatchCreator reads it in).
 */
data class DeviceCode(
    val expiresIn: Int,
    val interval: Int,
    val deviceCode: String?,
    val userCode: String?,
    val verificationUrl: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deviceCode)
        dest.writeString(userCode)
        dest.writeString(verificationUrl)
        dest.writeInt(expiresIn)
        dest.writeInt(interval)
    }

    companion object CREATOR : Parcelable.Creator<DeviceCode> {
        override fun createFromParcel(parcel: Parcel): DeviceCode {
            val deviceCode = parcel.readString()
            val userCode = parcel.readString()
            val verificationUrl = parcel.readString()
            return DeviceCode(parcel.readInt(), parcel.readInt(), deviceCode, userCode, verificationUrl)
        }

        override fun newArray(size: Int): Array<DeviceCode?> = arrayOfNulls(size)
    }
}
