package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * What a host already knows of the person signing in, to fill the registration form with: names,
 * phone number and e-mail, each optional. Written to a parcel in constructor order, as four
 * strings.
 */
data class TurboAuthParams(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val email: String?,
) : Parcelable {

    /** A copy of [other]'s values. */
    constructor(other: TurboAuthParams) : this(other.firstName, other.lastName, other.phoneNumber, other.email)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(phoneNumber)
        dest.writeString(email)
    }

    companion object CREATOR : Parcelable.Creator<TurboAuthParams> {
        override fun createFromParcel(parcel: Parcel): TurboAuthParams =
            TurboAuthParams(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<TurboAuthParams?> = arrayOfNulls(size)
    }
}
