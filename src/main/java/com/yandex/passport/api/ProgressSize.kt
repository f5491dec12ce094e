package com.yandex.passport.api

import android.os.Parcel
import android.os.Parcelable

/** The size of the progress view: one of the named sizes or a custom width and height. */
sealed class ProgressSize : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The size in pixels as the progress views lay it out: a custom size as given, the full size
     * as match parent (-1), the default and wrap-content sizes as wrap content (-2).
     */
    fun toApi(): ProgressApi = when (this) {
        is Custom -> ProgressApi(width, height)
        FullSize -> ProgressApi(-1, -1)
        else -> ProgressApi(-2, -2)
    }

    /** The same size for the router screen's progress view (see [toApi]). */
    fun toSdkCallbacks(): SdkCallbacks = toApi().let { SdkCallbacks(it.width, it.height) }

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
