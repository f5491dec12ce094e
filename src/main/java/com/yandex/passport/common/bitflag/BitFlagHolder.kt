/*
 * Packs boolean flags into one Int. It tests single bits and writes that Int to a Parcel. Equality
 * and hash use only the Int, so holders with equal bits are equal.
 */
package com.yandex.passport.common.bitflag

import parcel.ParcelableCreator

import android.os.Parcel
import android.os.Parcelable

internal open class BitFlagHolder(var bits: Int) : Parcelable {
    /**
     * Parses as ((1 shl pos) and bits) != 0; for example, pos 3 with bits 0b1010 gives 8 and 10 =
     * 8, so the result is true.
     */
    fun hasFlag(pos: Int): Boolean =
        1 shl pos and bits != 0

    final override fun describeContents(): Int = 0

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bits)
    }

    final override fun equals(other: Any?): Boolean {
        return (other as? BitFlagHolder)?.bits == bits
    }

    final override fun hashCode(): Int {
        return bits
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BitFlagHolder> = ParcelableCreator(22)
    }
}
