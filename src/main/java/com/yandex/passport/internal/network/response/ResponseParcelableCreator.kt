package com.yandex.passport.internal.network.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The parcel creator shared by the network responses; [kind] selects the type:
 * 1 = PaymentAuthArguments (firstValue, secondValue, then the string list, its writeToParcel order).
 */
class ResponseParcelableCreator(private val kind: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(source: Parcel): Any? = when (kind) {
        1 -> PaymentAuthArguments(source.readString(), source.readString(), source.createStringArrayList())
        else -> throw IllegalStateException("parcel creator kind $kind is not written")
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        1 -> arrayOfNulls<PaymentAuthArguments>(size) as Array<Any?>
        else -> throw IllegalStateException("parcel creator kind $kind is not written")
    }
}
