package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.Uid

/**
 * What an authorization URL is asked for: the account, the page to come back to, the domain's tld
 * and the caller's analytics parameters. In the parcel the map is its size, then key and value
 * pairs.
 */
data class AuthorizationUrlProperties(
    @JvmField val uid: Uid,
    @JvmField val returnUrl: String,
    @JvmField val tld: String,
    @JvmField val analyticsParams: LinkedHashMap<String, String>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        uid.writeToParcel(dest, flags)
        dest.writeString(returnUrl)
        dest.writeString(tld)
        dest.writeInt(analyticsParams.size)
        for ((key, value) in analyticsParams) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<AuthorizationUrlProperties> {
        override fun createFromParcel(parcel: Parcel): AuthorizationUrlProperties {
            val uid = Uid.CREATOR.createFromParcel(parcel)
            val returnUrl = parcel.readString()!!
            val tld = parcel.readString()!!
            val size = parcel.readInt()
            val analyticsParams = LinkedHashMap<String, String>(size)
            repeat(size) { analyticsParams[parcel.readString()!!] = parcel.readString()!! }
            return AuthorizationUrlProperties(uid, returnUrl, tld, analyticsParams)
        }

        override fun newArray(size: Int): Array<AuthorizationUrlProperties?> = arrayOfNulls(size)
    }
}
