package com.yandex.passport.internal

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportLoginAction
import com.yandex.passport.data.network.ParcelableDispatchCreator

/**
 * A social sign-in as the sign-in screens start it: the login action it reports, the social
 * network, the scope asked for, whether it must run in the browser and the extra query
 * parameters of its authorization URL. Parcel order is the constructor order
 * (ParcelableDispatchCreator case 9 reads it back: enums by name, the map as a count then pairs).
 */
data class SocialConfiguration(
    @JvmField val loginAction: PassportLoginAction,
    @JvmField val provider: SocialProvider,
    @JvmField val scope: String?,
    @JvmField val isBrowserRequired: Boolean,
    @JvmField val extraQueryParams: Map<String, String>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(loginAction.name)
        dest.writeString(provider.name)
        dest.writeString(scope)
        dest.writeInt(if (isBrowserRequired) 1 else 0)
        dest.writeInt(extraQueryParams.size)
        for ((key, value) in extraQueryParams) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SocialConfiguration> =
            ParcelableDispatchCreator(9) as Parcelable.Creator<SocialConfiguration>
    }
}
