/*
 * Describes a request to delete the account with a given uid and writes it into a Parcel. The
 * request also carries progress settings, a theme and extra headers. By default these are a
 * progress with default animation, size and background, the FOLLOW_SYSTEM theme and no headers.
 * The write order below is what the shared ParcelableCreator reads back.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme as PassportTheme2
import com.yandex.passport.api.ProgressAnimation
import com.yandex.passport.api.ProgressBackground
import com.yandex.passport.api.ProgressSize
import com.yandex.passport.internal.entities.ParcelableCreator
import com.yandex.passport.internal.entities.Uid

data class DeleteAccountProperties(
    val uid: Uid,
    val progressProperties: ProgressProperties = ProgressProperties(
        ProgressAnimation.Default,
        ProgressSize.Default,
        ProgressBackground.Default,
        true
    ),
    val theme: PassportTheme2 = PassportTheme2.FOLLOW_SYSTEM,
    val headers: Map<String, String> = emptyMap()
) : Parcelable {

    /** The Java callers' form: the uid alone, everything else at its default. */
    constructor(uid: Uid) : this(uid, headers = emptyMap())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The uid and the progress settings write their own fields in place, ahead of the theme
        // name.
        uid.writeToParcel(parcel, flags)
        progressProperties.writeToParcel(parcel, flags)
        parcel.writeString(theme.name)
        // The headers go out as a count and then key, value pairs in the map's iteration order, so
        // an empty map writes just 0.
        parcel.writeInt(headers.size)
        headers.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Reading is done by the shared creator
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteAccountProperties> = ParcelableCreator(10)
    }
}
