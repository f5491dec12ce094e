/*
 * Holds the settings for an auto-login request: an account filter, a theme, an integer mode, an
 * optional message and whether the account becomes current. It flattens them into a Parcel field
 * by field. Reading them back is left to the shared ParcelableCreator, so any change to the order
 * or the fields here must be matched there.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import app.ui.TextFormatHelper
import com.yandex.passport.api.PassportTheme as PassportTheme2
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.ParcelableCreator

data class AutoLoginProperties(
    val filter: Filter,
    val theme: PassportTheme2,
    val mode: Int,
    val message: String?,
    val setAsCurrent: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        filter.writeToParcel(parcel, flags)
        parcel.writeString(theme.name)
        // The mode goes out as the string that TextFormatHelper.modeName returns for it, not as
        // the raw Int.
        parcel.writeString(TextFormatHelper.modeName(mode))
        parcel.writeString(message)
        // The flag is stored as an Int: 1 for true, 0 for false.
        parcel.writeInt(if (setAsCurrent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /** [setAsCurrent] under the name the auto-login repository reads it by. */
    val isSetAsCurrent: Boolean get() = setAsCurrent

    override fun toString(): String {
        return "AutoLoginProperties(filter=$filter, theme=$theme, mode=${TextFormatHelper.formatMode(mode)}, " +
            "message=$message, setAsCurrent=$setAsCurrent)"
    }

    companion object {
        // Reading is done by the shared creator
        @JvmField
        val CREATOR: Parcelable.Creator<AutoLoginProperties> = ParcelableCreator(8)
    }
}
