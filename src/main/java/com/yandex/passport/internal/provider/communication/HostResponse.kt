package com.yandex.passport.internal.provider.communication

import android.os.Parcel
import android.os.Parcelable

/** An answer of the host process to an [IPCCommand]. */
sealed class HostResponse : Parcelable {

    /** The host's push token, or null when it has none. */
    data class PushTokenResponse(val token: String?) : HostResponse() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(token)
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val CREATOR: Parcelable.Creator<PushTokenResponse> =
                PushTokenResponseCreator() as Parcelable.Creator<PushTokenResponse>
        }
    }
}
