package com.yandex.passport.common.account

import android.os.Parcel
import android.os.Parcelable

/**
 * An account's master token as the backend issued it; null when the account has none (the
 * backend's null, empty and "-" answers all come here as null).
 */
data class MasterToken(val value: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MasterToken> {
            override fun createFromParcel(source: Parcel): MasterToken = MasterToken(source.readString())
            override fun newArray(size: Int): Array<MasterToken?> = arrayOfNulls(size)
        }
    }
}
