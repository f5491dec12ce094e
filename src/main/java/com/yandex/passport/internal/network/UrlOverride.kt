package com.yandex.passport.internal.network

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportUrlType
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.ParcelableCreator

/**
 * Web addresses an application puts in place of the SDK's own, by kind and environment. Parcelled as
 * the entry count, then each kind's name, environment integer and address, as ParcelableCreator
 * (kind 2) reads them.
 */
data class UrlOverride(val value: Map<Pair<PassportUrlType, Environment>, String>) : Parcelable {

    /** No address replaced: the empty map under its shrunk name (InternalUtils.initializeApplication). */
    constructor(@Suppress("UNUSED_PARAMETER") empty: F9.y_2) : this(emptyMap())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value.size)
        for ((key, url) in value) {
            dest.writeString(key.first.name)
            dest.writeInt(key.second.integer)
            dest.writeString(url)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlOverride> = ParcelableCreator(2)
    }
}
