/*
 * Holds the theme, account uid, service, brand and a force-show flag for the Plus devices
 * management flow. toBundle stores it under a fixed key, writeToParcel flattens it in declaration
 * order, and CREATOR hands reading to the shared creator.
 */
package com.yandex.passport.internal.properties

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.entities.AnyParcelableCreator as ParcelableCreator
import com.yandex.passport.internal.entities.Uid

data class ManagingPlusDevicesProperties(
    @JvmField
    val theme: PassportTheme,
    @JvmField
    val uid: Uid,
    @JvmField
    val service: String,
    @JvmField
    val brand: String,
    @JvmField
    val isForceShowManagingPlusDevices: Boolean,
) : Parcelable {

    /**
     * The receiver must read the Bundle with "key_managing_plus_devices_properties".
     */
    fun toBundle(): Bundle {
        return bundleOf("key_managing_plus_devices_properties" to this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Theme is written as its constant name and the flag as 1 or 0. Reads must follow the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(theme.name)
        uid.writeToParcel(parcel, flags)
        parcel.writeString(service)
        parcel.writeString(brand)
        parcel.writeInt(if (isForceShowManagingPlusDevices) 1 else 0)
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ManagingPlusDevicesProperties> =
            ParcelableCreator(13) as Parcelable.Creator<ManagingPlusDevicesProperties>
    }
}
