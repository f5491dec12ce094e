package com.yandex.passport.api

import android.os.Parcel
import android.os.Parcelable

/**
 * The branding over the account list: the SDK's own ([Yandex], the default) or a host's logo
 * ([Custom], a drawable resource id that the roundabout's branding view shows). Parcelled by
 * writeParcelable, each kind with its own creator.
 */
sealed class AccountListBranding : Parcelable {

    override fun describeContents(): Int = 0

    object Yandex : AccountListBranding() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Yandex> = object : Parcelable.Creator<Yandex> {
            override fun createFromParcel(parcel: Parcel): Yandex = Yandex

            override fun newArray(size: Int): Array<Yandex?> = arrayOfNulls(size)
        }
    }

    data class Custom(@JvmField val logo: Int) : AccountListBranding() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(logo)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Custom> = object : Parcelable.Creator<Custom> {
                override fun createFromParcel(parcel: Parcel): Custom = Custom(parcel.readInt())

                override fun newArray(size: Int): Array<Custom?> = arrayOfNulls(size)
            }
        }
    }
}
