package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment

/**
 * An authorization code that the backend issued for an account (by its uid, by cookie or by its
 * master token): how long it lives in seconds, the environment and the code. Written to a parcel
 * as environment, code, lifetime (the order ParcelableDispatchCreator reads it in).
 */
data class Code(
    val expiresIn: Int,
    val environment: Environment,
    val value: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(environment, flags)
        dest.writeString(value)
        dest.writeInt(expiresIn)
    }

    companion object CREATOR : Parcelable.Creator<Code> {
        override fun createFromParcel(parcel: Parcel): Code {
            val environment: Environment = parcel.readParcelable(Code::class.java.classLoader)!!
            val value = parcel.readString()!!
            return Code(parcel.readInt(), environment, value)
        }

        override fun newArray(size: Int): Array<Code?> = arrayOfNulls(size)
    }
}
