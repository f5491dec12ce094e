package com.yandex.passport.internal.credentials

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a request takes its client credentials from: the SDK properties, the given ones, or none.
 */
sealed class CredentialProvider : Parcelable {

    override fun describeContents(): Int = 0

    object FromProperties : CredentialProvider() {
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        @JvmField
        val CREATOR = ObjectCreator(this)
    }

    object NoCredentials : CredentialProvider() {
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit

        @JvmField
        val CREATOR = ObjectCreator(this)
    }

    data class Provided(val credentials: ClientCredentials) : CredentialProvider() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(credentials, flags)

        companion object CREATOR : Parcelable.Creator<Provided> {
            override fun createFromParcel(parcel: Parcel): Provided =
                Provided(parcel.readParcelable(Provided::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<Provided?> = arrayOfNulls(size)
        }
    }

    class ObjectCreator<T : CredentialProvider>(private val instance: T) : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T = instance

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(instance.javaClass, size) as Array<T?>
    }
}
