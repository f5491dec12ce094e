package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.entities.Uid

/**
 * What the screen for an account that is no longer authorized is opened with: the account, the
 * theme, an optional message, and the sign-in properties to sign in again with. Written to a parcel
 * in constructor order, the theme by name.
 */
data class AccountNotAuthorizedProperties(
    val uid: Uid,
    val theme: PassportTheme,
    val message: String?,
    val loginProperties: LoginProperties,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uid.writeToParcel(dest, flags)
        dest.writeString(theme.name)
        dest.writeString(message)
        loginProperties.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<AccountNotAuthorizedProperties> {
        override fun createFromParcel(parcel: Parcel): AccountNotAuthorizedProperties = AccountNotAuthorizedProperties(
            Uid.CREATOR.createFromParcel(parcel),
            PassportTheme.valueOf(parcel.readString()!!),
            parcel.readString(),
            LoginProperties.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<AccountNotAuthorizedProperties?> = arrayOfNulls(size)
    }
}
