/*
 * Carries a filter, a theme, an optional account, an application name and an optional client id
 * across a Parcel for binding a social application. The theme travels as its enum name. On read it
 * goes back through valueOf, which throws on a name the enum lacks.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.ParcelableCreator
import com.yandex.passport.internal.entities.Uid

data class SocialApplicationBindProperties(
    val filter: Filter,
    val theme: PassportTheme,
    val uid: Uid?,
    val applicationName: String,
    val clientId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator.create { inParcel ->
            SocialApplicationBindProperties(
                Filter.CREATOR.createFromParcel(inParcel),
                PassportTheme.valueOf(checkNotNull(inParcel.readString())),
                if (inParcel.readInt() == 0) null else Uid.CREATOR.createFromParcel(inParcel),
                checkNotNull(inParcel.readString()),
                inParcel.readString()
            )
        }
    }

    /** The parts under the shrunk names the bind-properties normalizer reads: filter (a), theme (b), uid (c), application name (d), client id (e). */
    val a: Filter get() = filter
    val b: PassportTheme get() = theme
    val c: Uid? get() = uid
    val d: String get() = applicationName
    val e: String? get() = clientId

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        filter.writeToParcel(out, flags)
        out.writeString(theme.name)
        // A 1 or 0 marker comes before the optional Uid, because Uid writes no null state of its
        // own. CREATOR reads the marker and skips the Uid when it is 0.
        if (uid != null) {
            out.writeInt(1)
            uid.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        // applicationName must come back non-null, since checkNotNull throws otherwise. clientId
        // may be written as null and read back as null.
        out.writeString(applicationName)
        out.writeString(clientId)
    }
}
