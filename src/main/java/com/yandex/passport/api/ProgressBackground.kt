package com.yandex.passport.api

import android.os.Parcel
import android.os.Parcelable

/** The background behind the progress view: the theme's default or a drawable resource. */
sealed class ProgressBackground : Parcelable {

    override fun describeContents(): Int = 0

    object Default : ProgressBackground() {
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        @JvmField
        val CREATOR = object : Parcelable.Creator<Default> {
            override fun createFromParcel(source: Parcel): Default = Default
            override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
        }
    }

    /** The background resource [resId], set with setBackgroundResource. */
    data class Custom(val resId: Int) : ProgressBackground() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Custom> {
                override fun createFromParcel(source: Parcel): Custom = Custom(source.readInt())
                override fun newArray(size: Int): Array<Custom?> = arrayOfNulls(size)
            }
        }
    }
}
