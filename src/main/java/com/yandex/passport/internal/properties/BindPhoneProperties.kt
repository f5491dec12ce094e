/*
 * Carries the settings for binding a phone to an account and writes them into a Parcel. Reading
 * them back is left to the shared ParcelableCreator. It also exposes its theme through
 * ThemeProvider. The write order below is the layout the creator must read back, including the
 * presence flag for the optional web properties and the counted header pairs.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme as PassportTheme2
import com.yandex.passport.internal.ThemeProvider
import com.yandex.passport.internal.entities.ParcelableCreator
import com.yandex.passport.internal.entities.Partitions
import com.yandex.passport.internal.entities.Uid
import java.util.LinkedHashMap

data class BindPhoneProperties(
    override val theme: PassportTheme2,
    val uid: Uid,
    val phoneNumber: String?,
    val isPhoneEditable: Boolean,
    val webAmProperties: WebAmProperties?,
    val partitions: Partitions,
    val headers: LinkedHashMap<String, String>
) : Parcelable, ThemeProvider {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(theme.name)
        uid.writeToParcel(parcel, flags)
        parcel.writeString(phoneNumber)
        parcel.writeInt(if (isPhoneEditable) 1 else 0)
        // A presence flag comes first: 0 means absent and nothing follows, while 1 means the web
        // properties' own fields follow.
        if (webAmProperties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            webAmProperties.writeToParcel(parcel, flags)
        }
        // Partitions are written as the list of their value strings.
        parcel.writeStringList(partitions.map { it.value })
        // The header count comes first, then each key and value in insertion order. For example,
        // {a=1, b=2} writes 2, a, 1, b, 2.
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
        val CREATOR: Parcelable.Creator<BindPhoneProperties> = ParcelableCreator(9)
    }
}
