package com.yandex.passport.internal.push

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel creator of the push classes, by kind: 2 reads SilentPushProperties, any other kind reads
 * PicturePayload. Each reads the fields in the order its writeToParcel writes them.
 */
class SilentPushPropertiesCreator<T>(private val kind: Int = 0) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        2 -> SilentPushProperties(parcel.readLong())
        else -> PicturePayload(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
        )
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        2 -> arrayOfNulls<SilentPushProperties>(size)
        else -> arrayOfNulls<PicturePayload>(size)
    } as Array<T?>
}
