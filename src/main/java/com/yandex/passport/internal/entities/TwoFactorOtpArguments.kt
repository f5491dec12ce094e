package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.data.network.ParcelableDispatchCreator

/**
 * The arguments of the two-factor one-time-password screen: three strings, an optional flag, two
 * more strings and an optional time. Parcel order is the constructor order
 * (ParcelableDispatchCreator case 27: the flag and the time each behind a presence int); the
 * names are given nowhere: plain.
 */
data class TwoFactorOtpArguments(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val third: String?,
    @JvmField val flag: Boolean?,
    @JvmField val fourth: String?,
    @JvmField val fifth: String?,
    @JvmField val time: Long?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
        dest.writeString(third)
        if (flag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (flag) 1 else 0)
        }
        dest.writeString(fourth)
        dest.writeString(fifth)
        if (time == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(time)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TwoFactorOtpArguments> =
            ParcelableDispatchCreator(27) as Parcelable.Creator<TwoFactorOtpArguments>
    }
}
