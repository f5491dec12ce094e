/*
 * Carries one duration in milliseconds through a Parcel as a single long.
 */
package com.yandex.passport.internal.push

import android.os.Parcel
import android.os.Parcelable

data class SilentPushProperties(val durationMs: Long) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only this long, so the creator must read back exactly one long.
        dest.writeLong(durationMs)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SilentPushProperties> = SilentPushPropertiesCreator(2)
    }
}
