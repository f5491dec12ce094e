package com.yandex.passport.internal

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportLoginAction
import com.yandex.passport.data.network.ParcelableDispatchCreator

/**
 * A social sign-in request: the login action, the provider, its scope, whether the provider's
 * native SDK may be used, and extra query parameters. Parcelled in the order
 * ParcelableDispatchCreator (case 9) reads it back.
 */
data class SocialConfiguration(
    val loginAction: PassportLoginAction,
    val provider: SocialProvider,
    val scope: String?,
    val isBrowserRequired: Boolean,
    val extraQueryParams: Map<String, String>,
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
