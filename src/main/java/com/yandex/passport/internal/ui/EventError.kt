/*
 * Parcelable error event that pairs a code with a throwable. The one-argument constructor uses the
 * code as the new Throwable's message, and writeToParcel writes the code before the serialized
 * exception.
 */
package com.yandex.passport.internal.ui

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.ParcelableCreator

@SuppressLint("ParcelCreator")
data class EventError(val errorCode: String, val exception: Throwable) : Parcelable {
    constructor(errorCode: String) : this(
        errorCode,
        Throwable(errorCode),
    )
    
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(errorCode)
        out.writeSerializable(exception)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventError> = ParcelableCreator<EventError>(27)
    }
}
