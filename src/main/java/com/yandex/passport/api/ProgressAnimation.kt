package com.yandex.passport.api

import android.os.Parcel
import android.os.Parcelable

/** The animation shown while the SDK works: the default spinner or a Lottie resource. */
sealed class ProgressAnimation : Parcelable {

    override fun describeContents(): Int = 0

    object Default : ProgressAnimation() {
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        @JvmField
        val CREATOR = object : Parcelable.Creator<Default> {
            override fun createFromParcel(source: Parcel): Default = Default
            override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
        }
    }

    /** A Lottie animation from the raw resource [resId]. */
    data class Lottie(val resId: Int) : ProgressAnimation() {
        /** The same resource, under the name the progress view builder reads it by. */
        @JvmField val animation: Int = resId

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(resId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Lottie> {
                override fun createFromParcel(source: Parcel): Lottie = Lottie(source.readInt())
                override fun newArray(size: Int): Array<Lottie?> = arrayOfNulls(size)
            }
        }
    }
}
