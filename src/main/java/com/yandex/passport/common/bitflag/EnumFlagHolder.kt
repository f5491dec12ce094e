/*
 * Wraps a BitFlagHolder as a set of enum values, with one bit for each value. Equality, hashing
 * and parceling all go through the inner holder. Two sets with the same members are therefore
 * equal whatever order they were built in.
 */
package com.yandex.passport.common.bitflag

import parcel.ParcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.yandex.passport.api.AccountType

/**
 * Container for bitflag-based enum set.
 *
 * [flags] internal container of the bits
 */
internal class EnumFlagHolder<T>(
    val flags: BitFlagHolder
) : Parcelable where T : Enum<T>, T : ParseClidsReference {
    /**
     * Casts each element to AccountType and ORs in 1 shl bitIndex. Duplicates set the same bit
     * again and change nothing, and an empty iterable leaves bits at 0. For example, bitIndex 0
     * and 2 give bits 5.
     */
    constructor(flags: Iterable<T>) : this(
        flags.fold(BitFlagHolder(0)) { bits, next ->
            bits.bits = bits.bits or (1 shl (next as AccountType).bitIndex)
            bits
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.flags, flags)
    }

    override fun equals(other: Any?): Boolean {
        return (other as? EnumFlagHolder<*>)?.flags == flags
    }

    override fun hashCode(): Int {
        return flags.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnumFlagHolder<*>> = ParcelableCreator(23)
    }
}
