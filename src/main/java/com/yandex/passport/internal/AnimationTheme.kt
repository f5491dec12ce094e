package com.yandex.passport.internal

import android.os.Parcel
import android.os.Parcelable

/**
 * The window animations (animation resource ids) of the sign-in screens: when they open, when they
 * close going forward, and when they close going back. Written to a parcel in constructor order,
 * as six ints.
 */
data class AnimationTheme(
    val openEnterAnimation: Int,
    val openExitAnimation: Int,
    val closeForwardEnterAnimation: Int,
    val closeForwardExitAnimation: Int,
    val closeBackEnterAnimation: Int,
    val closeBackExitAnimation: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(openEnterAnimation)
        dest.writeInt(openExitAnimation)
        dest.writeInt(closeForwardEnterAnimation)
        dest.writeInt(closeForwardExitAnimation)
        dest.writeInt(closeBackEnterAnimation)
        dest.writeInt(closeBackExitAnimation)
    }

    companion object CREATOR : Parcelable.Creator<AnimationTheme> {
        override fun createFromParcel(parcel: Parcel): AnimationTheme = AnimationTheme(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
        )

        override fun newArray(size: Int): Array<AnimationTheme?> = arrayOfNulls(size)
    }
}
