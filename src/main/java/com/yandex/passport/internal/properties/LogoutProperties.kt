/*
 * Describes one sign-out request and carries it across components as a Parcelable: the account
 * uid, theme, source, a device-logout flag, progress display settings and extra headers.
 * writeToParcel flattens them in declaration order, and CREATOR delegates reading to the shared
 * creator.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.entities.AnyParcelableCreator as ParcelableCreator
import com.yandex.passport.internal.entities.Uid

/**
 * Параметры выхода из аккаунта.
 */
data class LogoutProperties(
    val uid: Uid,
    val theme: PassportTheme,
    val source: String?,
    val canLogoutOnDevice: Boolean,
    @JvmField
    val progressProperties: ProgressProperties,
    val headers: Map<String, String>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uid and progress properties are non-null and write themselves inline. The reading side must
     * follow this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        uid.writeToParcel(dest, flags)
        dest.writeString(theme.name)
        dest.writeString(source)
        dest.writeInt(if (canLogoutOnDevice) 1 else 0)
        progressProperties.writeToParcel(dest, flags)
        // Headers go out as their count, then key and value strings. An empty map writes only 0.
        dest.writeInt(headers.size)
        headers.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LogoutProperties> =
            ParcelableCreator(12) as Parcelable.Creator<LogoutProperties>
    }
}
