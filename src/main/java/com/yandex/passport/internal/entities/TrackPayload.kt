package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * The values that the backend keeps with an auth track (the track payload method returns them),
 * by name. Parcelled as the count, then each name and value (ParcelableDispatchCreator case 25).
 */
data class TrackPayload(@JvmField val values: Map<String?, String?>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(values.size)
        for ((name, value) in values) {
            dest.writeString(name)
            dest.writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<TrackPayload> {
        override fun createFromParcel(parcel: Parcel): TrackPayload {
            val count = parcel.readInt()
            val values = LinkedHashMap<String?, String?>(count)
            repeat(count) { values[parcel.readString()] = parcel.readString() }
            return TrackPayload(values)
        }

        override fun newArray(size: Int): Array<TrackPayload?> = arrayOfNulls(size)
    }
}
