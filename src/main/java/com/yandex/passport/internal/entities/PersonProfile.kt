package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.Gender

/**
 * The editable part of an account's profile. In the parcel the gender is optional: a presence int,
 * then its name.
 */
data class PersonProfile(
    val displayName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthday: String? = null,
    val gender: Gender? = null,
    val displayNames: List<String>? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(birthday)
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(gender.name)
        }
        dest.writeStringList(displayNames)
    }

    companion object CREATOR : Parcelable.Creator<PersonProfile> {
        override fun createFromParcel(parcel: Parcel): PersonProfile = PersonProfile(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
            parcel.createStringArrayList(),
        )

        override fun newArray(size: Int): Array<PersonProfile?> = arrayOfNulls(size)
    }
}
