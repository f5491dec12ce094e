package com.yandex.passport.internal.provider.communication

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PushPlatform

/** A command sent to the host process over the messenger. */
sealed class IPCCommand : Parcelable {

    /** Asks the host for its push token of [platform]; parcels carry the platform by name. */
    data class PushTokenCommand(val platform: PushPlatform) : IPCCommand() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(platform.name)
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val CREATOR: Parcelable.Creator<PushTokenCommand> =
                PushTokenCommandCreator() as Parcelable.Creator<PushTokenCommand>
        }
    }
}
