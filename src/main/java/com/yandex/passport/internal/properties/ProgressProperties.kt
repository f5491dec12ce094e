/*
 * Holds the look of a progress screen and carries it across a Parcel. The look covers the
 * animation, size, background and whether a cancel button is shown. writeToParcel and CREATOR must
 * handle the fields in the same order. The three style values go through writeParcelable, which
 * also records their classes, and the flag goes as an int. Other properties objects embed it by
 * calling these two methods directly.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.ProgressAnimation
import com.yandex.passport.api.ProgressBackground
import com.yandex.passport.api.ProgressOptions
import com.yandex.passport.api.ProgressSize
import com.yandex.passport.internal.entities.ParcelableCreator

data class ProgressProperties(
    val animation: ProgressAnimation,
    val size: ProgressSize,
    val background: ProgressBackground,
    val showCancelButton: Boolean
) : ProgressOptions, Parcelable {
    /**
     * With no arguments, every style part takes its Default value and the cancel button is shown.
     */
    constructor() : this(
        ProgressAnimation.Default,
        ProgressSize.Default,
        ProgressBackground.Default,
        true
    )

    /** The progress size under the name the progress screen reads it by (ProgressViewProvider). */
    @JvmField
    val progress: ProgressSize = size

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator.create { inParcel ->
            ProgressProperties(
                checkNotNull(inParcel.readParcelable<ProgressAnimation>(ProgressAnimation::class.java.classLoader)),
                checkNotNull(inParcel.readParcelable<ProgressSize>(ProgressSize::class.java.classLoader)),
                checkNotNull(inParcel.readParcelable<ProgressBackground>(ProgressBackground::class.java.classLoader)),
                inParcel.readInt() != 0
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag is stored as 1 or 0, and CREATOR turns any nonzero int back into true: false writes
     * 0, which reads back as false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(animation, flags)
        out.writeParcelable(size, flags)
        out.writeParcelable(background, flags)
        out.writeInt(if (showCancelButton) 1 else 0)
    }
}
