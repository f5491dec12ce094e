/*
 * Carries an account Uid together with service and brand strings across a Parcel, in that order.
 * The class is visible only inside its module.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.ParcelableCreator
import com.yandex.passport.internal.entities.Uid

internal data class TryAddPlusDeviceProperties(
    val uid: Uid,
    val service: String,
    val brand: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator.create { inParcel ->
            TryAddPlusDeviceProperties(
                Uid.CREATOR.createFromParcel(inParcel),
                checkNotNull(inParcel.readString()),
                checkNotNull(inParcel.readString())
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both strings are non-null here. On read, CREATOR's checkNotNull throws IllegalStateException
     * if a null reaches either of them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        uid.writeToParcel(out, flags)
        out.writeString(service)
        out.writeString(brand)
    }
}
