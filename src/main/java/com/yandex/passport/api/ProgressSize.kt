package com.yandex.passport.api

import android.os.Parcel
import android.os.Parcelable

/** The size of the progress view: one of the named sizes or a custom width and height. */
sealed class ProgressSize : Parcelable {

    override fun describeContents(): Int = 0

    object Default : ProgressSize() {
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        @JvmField
        val CREATOR = object : Parcelable.Creator<Default> {
            override fun createFromParcel(source: Parcel): Default = Default
            override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
        }
    }

    object FullSize : ProgressSize() {
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        @JvmField
        val CREATOR = object : Parcelable.Creator<FullSize> {
            override fun createFromParcel(source: Parcel): FullSize = FullSize
            override fun newArray(size: Int): Array<FullSize?> = arrayOfNulls(size)
        }
    }

    object WrapContent : ProgressSize() {
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        @JvmField
        val CREATOR = object : Parcelable.Creator<WrapContent> {
            override fun createFromParcel(source: Parcel): WrapContent = WrapContent
            override fun newArray(size: Int): Array<WrapContent?> = arrayOfNulls(size)
        }
    }

    data class Custom(val width: Int, val height: Int) : ProgressSize() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(width)
            dest.writeInt(height)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Custom> {
                override fun createFromParcel(source: Parcel): Custom = Custom(source.readInt(), source.readInt())
                override fun newArray(size: Int): Array<Custom?> = arrayOfNulls(size)
            }
        }
    }
}
