/*
 * Carries an optional Uid and an optional message across a Parcel; neither field is required.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.ParcelableCreator
import com.yandex.passport.internal.entities.Uid

data class SocialRegistrationProperties(
    val uid: Uid?,
    val message: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = ParcelableCreator.create { inParcel ->
            SocialRegistrationProperties(
                if (inParcel.readInt() == 0) null else Uid.CREATOR.createFromParcel(inParcel),
                inParcel.readString()
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 1 and then the Uid, or only 0, so CREATOR can tell when the account is missing.
        // The message needs no marker, because Parcel strings may be null.
        if (uid != null) {
            out.writeInt(1)
            uid.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(message)
    }
}
