package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment

/**
 * A login and password for one environment, with the account's avatar. Written to a parcel in
 * constructor order.
 */
data class UserCredentials(
    val environment: Environment,
    val login: String,
    val password: String,
    val avatarUrl: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(environment, flags)
        dest.writeString(login)
        dest.writeString(password)
        dest.writeString(avatarUrl)
    }

    companion object CREATOR : Parcelable.Creator<UserCredentials> {
        override fun createFromParcel(parcel: Parcel): UserCredentials = UserCredentials(
            parcel.readParcelable(UserCredentials::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<UserCredentials?> = arrayOfNulls(size)
    }
}
