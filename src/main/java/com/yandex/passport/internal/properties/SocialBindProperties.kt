/*
 * Carries a filter, a theme, an account and a login action across a Parcel for binding a social
 * account. They are written in the order filter, theme name, Uid, action name. Every part is
 * required: the Uid has no null marker, and each enum name is read with checkNotNull and valueOf.
 * So a missing or unknown name throws while reading.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportLoginAction
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.ParcelableCreator
import com.yandex.passport.internal.entities.Uid

data class SocialBindProperties(
    val filter: Filter,
    val theme: PassportTheme,
    val uid: Uid,
    val socialBindingConfiguration: PassportLoginAction
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator.create { inParcel ->
            SocialBindProperties(
                Filter.CREATOR.createFromParcel(inParcel),
                PassportTheme.valueOf(checkNotNull(inParcel.readString())),
                Uid.CREATOR.createFromParcel(inParcel),
                PassportLoginAction.valueOf(checkNotNull(inParcel.readString()))
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        filter.writeToParcel(out, flags)
        out.writeString(theme.name)
        uid.writeToParcel(out, flags)
        out.writeString(socialBindingConfiguration.name)
    }
}
