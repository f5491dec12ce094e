package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment

/**
 * A sign-in track of an environment. In the parcel the track id comes first, then the environment,
 * then the display name.
 */
data class TrackId(
    val environment: Environment,
    val value: String,
    val displayName: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeParcelable(environment, flags)
        dest.writeString(displayName)
    }

    companion object CREATOR : Parcelable.Creator<TrackId> {
        override fun createFromParcel(parcel: Parcel): TrackId {
            val value = parcel.readString()!!
            val environment: Environment = parcel.readParcelable(TrackId::class.java.classLoader)!!
            return TrackId(environment, value, parcel.readString())
        }

        override fun newArray(size: Int): Array<TrackId?> = arrayOfNulls(size)
    }
}
