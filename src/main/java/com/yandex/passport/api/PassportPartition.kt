package com.yandex.passport.api

import android.os.Parcel
import android.os.Parcelable

/** A named partition of accounts (filters and user info carry the partitions an account belongs to); parcelled as its name. */
data class PassportPartition(val value: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun toString(): String = value

    companion object {

        /** A partition is named by a non-blank string. */
        @JvmStatic
        fun validate(name: String) {
            require(name.isNotBlank()) { "Partition name is blank" }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PassportPartition> {
            override fun createFromParcel(source: Parcel): PassportPartition = PassportPartition(source.readString()!!)
            override fun newArray(size: Int): Array<PassportPartition?> = arrayOfNulls(size)
        }
    }
}
