/*
 * Holds an optional URL override and an optional map of overrides per location, and carries both
 * across a Parcel. Each optional part starts with a 1 or 0 marker. The map also stores its size,
 * then key and value pairs in iteration order.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportLocation
import com.yandex.passport.internal.entities.ParcelableCreator
import com.yandex.passport.internal.network.UrlOverride

data class UpdateableProperties(
    val urlOverride: UrlOverride?,
    val locationsUrlOverride: LinkedHashMap<PassportLocation, UrlOverride>?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = ParcelableCreator.create { source ->
            UpdateableProperties(
                if (source.readInt() == 0) null else UrlOverride.CREATOR.createFromParcel(source),
                if (source.readInt() == 0)
                    null
                else source.readInt().let { size ->
                    (0 until size).associate {
                        // associate builds a LinkedHashMap, so entries keep the order they were
                        // written in, and a location that appears twice keeps its last override.
                        // With size 2, the stream reads location, override, location, override.
                        PassportLocation.CREATOR.createFromParcel(source) to UrlOverride.CREATOR.createFromParcel(source)
                    }.toMap(linkedMapOf())
                }
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        urlOverride?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
        locationsUrlOverride?.let {
            writeInt(1)
            writeInt(it.size)
            it.entries.forEach { entry ->
                entry.key.writeToParcel(this, flags)
                entry.value.writeToParcel(this, flags)
            }
        } ?: writeInt(0)
    }
}
