package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * The session cookies of an account (the auth cookie method returns them): the account's uid and
 * the cookies. Parcelled as the uid, then the list (ParcelableDispatchCreator case 15).
 */
data class AuthCookie(
    @JvmField val uid: Uid,
    @JvmField val cookies: List<String>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uid.writeToParcel(dest, flags)
        dest.writeStringList(cookies)
    }

    companion object CREATOR : Parcelable.Creator<AuthCookie> {
        override fun createFromParcel(parcel: Parcel): AuthCookie =
            AuthCookie(Uid.CREATOR.createFromParcel(parcel), parcel.createStringArrayList())

        override fun newArray(size: Int): Array<AuthCookie?> = arrayOfNulls(size)
    }
}
