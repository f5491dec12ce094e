/*
 * Carries an account uid and a theme across a parcel. The uid is written first and the theme's
 * name follows as a string, so reading must follow the same order.
 */
package com.yandex.passport.internal.ui.account_upgrade

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.entities.ParcelableCreator
import com.yandex.passport.internal.entities.Uid

internal data class UpgraderExtras(val uid: Uid, val theme: PassportTheme) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpgraderExtras> = ParcelableCreator<UpgraderExtras>(28)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        uid.writeToParcel(parcel, flags)
        parcel.writeString(theme.name)
    }
}
