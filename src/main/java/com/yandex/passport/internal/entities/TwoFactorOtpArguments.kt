package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.data.network.ParcelableDispatchCreator

/**
 * What a one-time-password screen is opened with: the account's login, its display name and
 * avatar, whether it is a child account, the track and the secret, and when the code was made.
 * Parcelled in the order ParcelableDispatchCreator (case 27) reads it back; the Boolean and the
 * Long each behind a presence int.
 */
data class TwoFactorOtpArguments(
    val login: String?,
    val displayName: String?,
    val avatarUrl: String?,
    val isChild: Boolean?,
    val trackId: String?,
    val secret: String?,
    val timestamp: Long?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(login)
        dest.writeString(displayName)
        dest.writeString(avatarUrl)
        if (isChild == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isChild) 1 else 0)
        }
        dest.writeString(trackId)
        dest.writeString(secret)
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(timestamp)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TwoFactorOtpArguments> =
            ParcelableDispatchCreator(27) as Parcelable.Creator<TwoFactorOtpArguments>
    }
}
