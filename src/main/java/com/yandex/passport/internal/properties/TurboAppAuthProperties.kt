package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid

/**
 * What a turbo app asks to be authorized with: the account, the client and the scopes it wants.
 * Written to a parcel in constructor order, the theme by name.
 */
data class TurboAppAuthProperties(
    val theme: PassportTheme,
    val environment: Environment,
    val uid: Uid,
    val clientId: String,
    val turboAppIdentifier: String,
    val scopes: List<String>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(theme.name)
        dest.writeParcelable(environment, flags)
        uid.writeToParcel(dest, flags)
        dest.writeString(clientId)
        dest.writeString(turboAppIdentifier)
        dest.writeStringList(scopes)
    }

    companion object CREATOR : Parcelable.Creator<TurboAppAuthProperties> {
        override fun createFromParcel(parcel: Parcel): TurboAppAuthProperties = TurboAppAuthProperties(
            PassportTheme.valueOf(parcel.readString()!!),
            parcel.readParcelable(TurboAppAuthProperties::class.java.classLoader)!!,
            Uid.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
        )

        override fun newArray(size: Int): Array<TurboAppAuthProperties?> = arrayOfNulls(size)
    }
}
