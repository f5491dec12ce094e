package com.yandex.passport.internal.push

import android.os.Parcel
import android.os.Parcelable

/**
 * A push message of the SDK as the push code and saved-payload methods carry it: the account's
 * uid value, the message's raw payload and its id. Parcelled in constructor order.
 */
data class PushPayload(
    @JvmField val uid: Long,
    @JvmField val payload: String?,
    @JvmField val payloadId: String?,
) : Parcelable {

    /** The raw payload, under the name the push report reads it by. */
    val id: String? get() = payload

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(uid)
        dest.writeString(payload)
        dest.writeString(payloadId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushPayload> = object : Parcelable.Creator<PushPayload> {
            override fun createFromParcel(source: Parcel): PushPayload =
                PushPayload(source.readLong(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<PushPayload?> = arrayOfNulls(size)
        }
    }
}
