/*
 * Wraps a sloth variant together with its environments and web properties, and flattens the whole
 * thing into an Android Parcel. writeToParcel first writes an int tag naming the variant, then
 * that variant's fields in a fixed order. After that come the primary environment name, an
 * optional secondary environment and the common web properties. Reading is delegated to the
 * creator, which has to consume the same values in the same order, so the tags and write order
 * here act as a format shared by both sides. The bundle property exposes the whole object as a
 * single Parcelable entry.
 */
package com.yandex.passport.sloth.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.yandex.passport.common.account.Environment2 as Environment
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.internal.credentials.writeBooleanToParcel
import com.yandex.passport.internal.credentials.writeUidToParcel
import com.yandex.passport.internal.ui.domik.identifier.SlothParamsCreator
import variant.SlothVariant

/**
 * secondaryEnvironment defaults to null and commonWebProperties to a fresh default instance, so a
 * caller can pass just a variant and an environment.
 */
data class SlothParams(
    val variant: SlothVariant,
    val environment: Environment,
    val secondaryEnvironment: Environment? = null,
    val commonWebProperties: CommonWebProperties = CommonWebProperties(),
) : Parcelable {

    /**
     * Stores this object under the key "SlothParams". Whoever reads the bundle has to look it up
     * by that same key.
     */
    val bundle: Bundle
        get() = bundleOf("SlothParams" to this)

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The tag goes first so the reader can tell which fields follow. Inside a branch, reordering,
     * adding or removing a write changes the layout the creator must match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (variant) {
            is Login -> {
                dest.writeInt(VARIANT_LOGIN)
                dest.writeString(variant.loginHint)
                dest.writeParcelable(variant.properties, flags)
                dest.writeBooleanToParcel(variant.canGoBack)
            }
            is Registration -> {
                dest.writeInt(VARIANT_REGISTRATION)
                dest.writeParcelable(variant.properties, flags)
                dest.writeBooleanToParcel(variant.canGoBack)
            }
            is PhoneConfirm -> {
                dest.writeInt(VARIANT_PHONE_CONFIRM)
                dest.writeUidToParcel(variant.uid)
                dest.writeLong(variant.locationId)
                dest.writeString(variant.phoneNumber)
                dest.writeBooleanToParcel(variant.editable)
                dest.writeParcelable(variant.properties, flags)
                dest.writeBooleanToParcel(variant.canGoBack)
            }
            is SlothExternalAuth -> {
                dest.writeInt(VARIANT_EXTERNAL_AUTH)
                dest.writeString(variant.first)
                dest.writeString(variant.second)
                dest.writeString(variant.third)
                dest.writeString(variant.fourth)
                dest.writeParcelable(variant.extra, flags)
            }
            is SlothParcelOnly -> {
                dest.writeInt(VARIANT_PARCEL_ONLY)
                dest.writeParcelable(variant.extra, flags)
            }
            is SlothAccountLink -> {
                dest.writeInt(VARIANT_ACCOUNT_LINK)
                dest.writeString(variant.url)
                dest.writeUidToParcel(variant.uid)
                dest.writeBooleanToParcel(variant.flag)
                dest.writeParcelable(variant.extra, flags)
            }
            is AccountUpgrade -> {
                // AccountUpgrade, Bear and AuthQr all write the same url, uid, theme sequence, so
                // only their tags (6, 7, 8) tell them apart.
                dest.writeInt(VARIANT_ACCOUNT_UPDATE6)
                dest.writeString(variant.url)
                dest.writeUidToParcel(variant.uid)
                dest.writeSerializable(variant.theme)
            }
            is Bear -> {
                dest.writeInt(VARIANT_ACCOUNT_UPDATE_BEAR)
                dest.writeString(variant.url)
                dest.writeUidToParcel(variant.uid)
                dest.writeSerializable(variant.theme)
            }
            is AuthQr -> {
                dest.writeInt(VARIANT_ACCOUNT_UPDATE_QR)
                dest.writeString(variant.url)
                dest.writeUidToParcel(variant.uid)
                dest.writeSerializable(variant.theme)
            }
            is PicturePush -> {
                dest.writeInt(VARIANT_PUSH_OPERATION)
                dest.writeString(variant.trackId)
                dest.writeParcelable(variant.state, 0)
                dest.writeString(variant.url)
                dest.writeUidToParcel(variant.uid)
                dest.writeSerializable(variant.theme)
                dest.writeInt(variant.notificationId)
            }
            is EnumField -> {
                dest.writeInt(VARIANT_ENUM_FIELD)
                dest.writeString(variant.key)
                dest.writeUidToParcel(variant.uid)
                dest.writeSerializable(variant.enumValue)
                dest.writeSerializable(variant.extra)
            }
            is AuthSdk -> {
                dest.writeInt(VARIANT_AUTH_SDK)
                dest.writeString(variant.clientId)
                dest.writeString(variant.responseType)
                dest.writeParcelable(variant.properties, flags)
                dest.writeBooleanToParcel(variant.forceConfirm)
                dest.writeUidToParcel(variant.selectedUid)
                dest.writeString(variant.callerAppId)
                dest.writeString(variant.state)
            }
            is AuthQrWithoutQr -> {
                // AuthQrWithoutQr writes url before uid, which is the reverse of its constructor
                // order.
                dest.writeInt(VARIANT_QR_WITHOUT_QR)
                dest.writeString(variant.url)
                dest.writeUidToParcel(variant.uid)
            }
            is SlothData -> {
                dest.writeInt(VARIANT_SLOTH_DATA)
                dest.writeSerializable(variant.payload)
                val headers = variant.headers
                // Headers go out as their count followed by key/value string pairs. For example,
                // {k1=v1, k2=v2} becomes 2, k1, v1, k2, v2, and the reader relies on the count to
                // know how many pairs follow.
                dest.writeInt(headers.size)
                for ((key, value) in headers) {
                    dest.writeString(key)
                    dest.writeString(value)
                }
                dest.writeUidToParcel(variant.uid)
                // A null extraId is written as 0L, so once read back, null and an explicit 0
                // cannot be told apart.
                dest.writeLong(variant.extraId ?: 0L)
            }
            is AccountDeleteForever -> {
                dest.writeInt(VARIANT_DELETE_FOREVER)
                dest.writeUidToParcel(variant.uid)
                dest.writeLong(variant.locationId)
                dest.writeSerializable(variant.theme)
            }
            is AuthQrWithoutQrSlider -> {
                // This tag, 13, is also the SlothVariant type of AuthQrWithoutQrSlider, so
                // changing the constant changes both.
                dest.writeInt(VARIANT_TYPE_QR_WITHOUT_QR_SLIDER)
                dest.writeUidToParcel(variant.uid)
                dest.writeString(variant.browserName)
            }
            is PayUrl -> {
                dest.writeInt(VARIANT_TYPE_PAY_URL)
                dest.writeString(variant.url)
                dest.writeUidToParcel(variant.uid)
                dest.writeString(variant.paySessionId)
            }
            is ManagingPlusDevices -> {
                dest.writeInt(VARIANT_TYPE_MANAGING_PLUS_DEVICES)
                dest.writeUidToParcel(variant.uid)
                dest.writeLong(variant.locationId)
                dest.writeSerializable(variant.theme)
                dest.writeString(variant.service)
                dest.writeString(variant.brand)
            }
            is AppEnvironment -> {
                dest.writeInt(VARIANT_TYPE_APP_ENVIRONMENT)
                dest.writeUidToParcel(variant.uid)
                dest.writeUidToParcel(variant.otherUid)
                dest.writeLong(variant.id)
                dest.writeBooleanToParcel(variant.flag)
                dest.writeSerializable(variant.extra)
            }
        }

        // The environment is written by its enum name rather than its ordinal, so renaming an
        // Environment2 constant changes the parceled text.
        dest.writeString(environment.name)
        // A presence flag comes before the optional secondary environment: null writes only 0, and
        // a value writes 1 followed by its name.
        if (secondaryEnvironment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(secondaryEnvironment.name)
        }

        // The web properties are always the last value, written after the environment fields for
        // every variant branch.
        dest.writeParcelable(commonWebProperties, flags)
    }

    companion object {

        /**
         * Reading is done by SlothParamsCreator, so its field order has to mirror writeToParcel
         * exactly.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SlothParams> = SlothParamsCreator(4)

        // Variant tags written to the parcel
        const val VARIANT_LOGIN = 0
        /**
         * Each tag is the first int writeToParcel emits. The tags are a separate numbering from
         * the type each variant passes to SlothVariant (AccountUpgrade is type 7 but tag 6), so
         * changing either number means the creator must be changed to agree.
         */
        const val VARIANT_REGISTRATION = 1
        const val VARIANT_PHONE_CONFIRM = 2
        const val VARIANT_EXTERNAL_AUTH = 3
        const val VARIANT_PARCEL_ONLY = 4
        const val VARIANT_ACCOUNT_LINK = 5
        const val VARIANT_ACCOUNT_UPDATE6 = 6
        const val VARIANT_ACCOUNT_UPDATE_BEAR = 7
        const val VARIANT_ACCOUNT_UPDATE_QR = 8
        const val VARIANT_ENUM_FIELD = 9
        const val VARIANT_AUTH_SDK = 10
        const val VARIANT_QR_WITHOUT_QR = 11
        const val VARIANT_SLOTH_DATA = 12
        const val VARIANT_TYPE_QR_WITHOUT_QR_SLIDER = 13
        const val VARIANT_DELETE_FOREVER = 14
        const val VARIANT_TYPE_PAY_URL = 15
        const val VARIANT_TYPE_MANAGING_PLUS_DEVICES = 16
        const val VARIANT_TYPE_APP_ENVIRONMENT = 17
        const val VARIANT_PUSH_OPERATION = 18
    }
}
