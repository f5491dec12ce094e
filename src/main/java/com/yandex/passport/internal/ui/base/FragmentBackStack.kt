package com.yandex.passport.internal.ui.base

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.entities.AnyParcelableCreator

/**
 * The sign-in screens' own back stack of fragments. Only its entry is used so far: one screen on
 * the stack (its fragment's class name, tag and arguments), kept across process death as a
 * Parcelable (ParcelableCreator reads it through the constructor from a parcel: its type 29, past the others).
 */
class FragmentBackStack {

    class BackStackEntry(
        @JvmField val className: String?,
        @JvmField val tag: String?,
        @JvmField val arguments: Bundle?,
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readBundle(BackStackEntry::class.java.classLoader),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(className)
            dest.writeString(tag)
            dest.writeBundle(arguments)
        }

        companion object {
            @Suppress("UNCHECKED_CAST")
            @JvmField
            val CREATOR: Parcelable.Creator<BackStackEntry> =
                AnyParcelableCreator(BACK_STACK_ENTRY_TYPE) as Parcelable.Creator<BackStackEntry>

            private const val BACK_STACK_ENTRY_TYPE = 29
        }
    }
}
