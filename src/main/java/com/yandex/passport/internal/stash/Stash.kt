package com.yandex.passport.internal.stash

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.ParcelableCreator

/**
 * An account's stash: string values the SDK keeps per account under StashCell keys. Parcelled as
 * the count of entries followed by each key and value, as ParcelableCreator (kind 26) reads it.
 */
data class Stash(val storage: Map<String, String>) : Parcelable {

    /** An empty stash: the empty map under its shrunk name (ExternalAuthHelper.createDomikResult). */
    constructor(@Suppress("UNUSED_PARAMETER") empty: F9.y_2) : this(emptyMap())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(storage.size)
        for ((key, value) in storage) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stash> = ParcelableCreator(26)
    }
}
