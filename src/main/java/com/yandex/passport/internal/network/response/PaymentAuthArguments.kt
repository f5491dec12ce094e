/*
 * Holds two nullable strings and a nullable string list as payment auth arguments, and writes them
 * into an Android Parcel.
 */
package com.yandex.passport.internal.network.response

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportPaymentAuthArguments

class PaymentAuthArguments(
    @JvmField val firstValue: String?,
    @JvmField val secondValue: String?,
    @JvmField val values: List<String>?
) : Parcelable,
    PassportPaymentAuthArguments {

    override fun describeContents() = 0

    /**
     * The fields are written in declaration order, so anything that rebuilds this object from the
     * parcel must read them in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstValue)
        dest.writeString(secondValue)
        dest.writeStringList(values)
    }

    companion object {
        // Shared creator; index 1 selects this type.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentAuthArguments> =
            ResponseParcelableCreator(1) as Parcelable.Creator<PaymentAuthArguments>
    }
}
