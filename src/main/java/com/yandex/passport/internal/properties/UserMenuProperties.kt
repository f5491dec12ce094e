/*
 * Carries the user menu's theme, environment, progress look and extra web parameters across a
 * Parcel. The theme travels as its enum name and the environment through writeParcelable together
 * with its class. The progress look is written inline. The parameters go as a count followed by
 * key and value strings.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.ParcelableCreator

data class UserMenuProperties(
    val theme: PassportTheme,
    val environment: Environment,
    val progressProperties: ProgressProperties,
    val customWebParams: LinkedHashMap<String, String>,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator.create { inParcel ->
            val theme = PassportTheme.valueOf(checkNotNull(inParcel.readString()))
            // readParcelable needs the Environment class loader to rebuild the written class.
            // checkNotNull throws if a null comes back.
            val environment = checkNotNull(inParcel.readParcelable<Environment>(Environment::class.java.classLoader))
            val progressProperties = ProgressProperties.CREATOR.createFromParcel(inParcel)
            val params = LinkedHashMap<String, String>()
            val params_size = inParcel.readInt()
            // Reads exactly the count that was written, a key and then a value each time.
            // requireNotNull throws IllegalArgumentException on a null string, and a repeated key
            // keeps its last value.
            repeat(params_size) {
                params.put(requireNotNull(inParcel.readString()), requireNotNull(inParcel.readString()))
            }

            UserMenuProperties(
                theme = theme,
                environment = environment,
                progressProperties = progressProperties,
                customWebParams = params
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(theme.name)
        out.writeParcelable(environment, flags)
        progressProperties.writeToParcel(out, flags)
        out.writeInt(customWebParams.size)
        for ((key, value) in customWebParams.entries) {
            out.writeString(key)
            out.writeString(value)
        }
    }
}
