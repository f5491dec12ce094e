/*
 * Pairs the Uid of the account to switch to with a progress screen look, and exposes the look
 * through progressOptions. Both parts are written inline by their own writeToParcel, with no class
 * name or marker. So CREATOR must read the Uid first and ProgressProperties second.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.ProgressOptions
import com.yandex.passport.api.SetCurrentAccountOptions
import com.yandex.passport.internal.entities.ParcelableCreator
import com.yandex.passport.internal.entities.Uid

data class SetCurrentAccountProperties(
    override val uid: Uid,
    val progressProperties: ProgressProperties
): SetCurrentAccountOptions, Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator.create { inParcel ->
            SetCurrentAccountProperties(
                Uid.CREATOR.createFromParcel(inParcel),
                ProgressProperties.CREATOR.createFromParcel(inParcel)
            )
        }
    }

    /**
     * Returns the stored ProgressProperties object itself, typed as ProgressOptions.
     */
    override fun progressOptions(): ProgressOptions {
        return progressProperties
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        uid.writeToParcel(out, flags)
        progressProperties.writeToParcel(out, flags)
    }
}
