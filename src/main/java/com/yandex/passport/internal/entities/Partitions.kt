package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportPartition
import com.yandex.passport.data.network.ParcelableDispatchCreator

/**
 * The partitions an account or a filter names. Parcelled as their count followed by each
 * partition, as ParcelableDispatchCreator (kind 22) reads them back.
 */
class Partitions(private val partitions: List<PassportPartition>) : Iterable<PassportPartition>, Parcelable {

    override fun iterator(): Iterator<PassportPartition> = partitions.iterator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(partitions.size)
        for (partition in partitions) {
            partition.writeToParcel(dest, flags)
        }
    }

    override fun equals(other: Any?): Boolean = other is Partitions && other.partitions == partitions

    override fun hashCode(): Int = partitions.hashCode()

    override fun toString(): String = "Partitions(partitions=$partitions)"

    companion object {

        @JvmField
        val EMPTY = Partitions(emptyList())

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<Partitions> = ParcelableDispatchCreator(22) as Parcelable.Creator<Partitions>
    }
}
