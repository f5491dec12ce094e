package com.yandex.passport.sloth.data

import android.os.Parcel
import android.os.Parcelable

/**
 * What a picture push asks the user to confirm. It travels inside SlothParams with the PicturePush
 * variant, so it is Parcelable.
 */
sealed class PicturePushState : Parcelable {

    /** The picture shown on the confirmation card, by its url. */
    data class Picture(val url: String) : PicturePushState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Picture> = object : Parcelable.Creator<Picture> {
                override fun createFromParcel(source: Parcel): Picture = Picture(source.readString().orEmpty())
                override fun newArray(size: Int): Array<Picture?> = arrayOfNulls(size)
            }
        }
    }
}
