/*
 * Wraps one Uid for a Parcel. The Uid writes and reads its own fields with no null marker and no
 * class name, so CREATOR must read exactly one Uid.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.ParcelableCreator
import com.yandex.passport.internal.entities.Uid

data class SelectAccountParams(
    val uid: Uid
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator.create { inParcel ->
            SelectAccountParams(Uid.CREATOR.createFromParcel(inParcel))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uid.writeToParcel(dest, flags)
    }
}
