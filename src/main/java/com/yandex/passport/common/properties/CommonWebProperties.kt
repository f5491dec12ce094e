package com.yandex.passport.common.properties

import android.os.Parcel
import android.os.Parcelable

/**
 * How a web (sloth) page of the SDK behaves: the page to open instead of the default one, whether
 * the system back goes to the page, whether a failed load offers a retry, and whether these
 * settings apply at all. Parcelled in constructor order.
 */
data class CommonWebProperties(
    val pageUrl: String? = null,
    val isNativeBackEnabled: Boolean = false,
    val isRetryEnabled: Boolean = false,
    val isEnabled: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageUrl)
        dest.writeInt(if (isNativeBackEnabled) 1 else 0)
        dest.writeInt(if (isRetryEnabled) 1 else 0)
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CommonWebProperties> {
        override fun createFromParcel(parcel: Parcel): CommonWebProperties = CommonWebProperties(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<CommonWebProperties?> = arrayOfNulls(size)
    }
}
