package com.yandex.passport.internal.properties

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.AnyParcelableCreator

/**
 * How the sign-in by QR code screen is shown: its theme and environment, three switches of the
 * screen, two optional texts (string resources), one more switch and the origin the host app gives.
 * Only theme and environment are read by name in the code; the other names are plain ones. Parcel
 * order is the constructor order (ParcelableCreator case 6 reads it).
 */
data class AuthByQrProperties(
    @JvmField val theme: PassportTheme,
    @JvmField val environment: Environment,
    @JvmField val isShowSkipButton: Boolean,
    @JvmField val isShowSettingsButton: Boolean,
    @JvmField val isFinishWithoutDialogOnError: Boolean,
    @JvmField val titleResId: Int?,
    @JvmField val subtitleResId: Int?,
    @JvmField val isShowCloseButton: Boolean,
    @JvmField val origin: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(theme.name)
        dest.writeParcelable(environment, flags)
        dest.writeInt(if (isShowSkipButton) 1 else 0)
        dest.writeInt(if (isShowSettingsButton) 1 else 0)
        dest.writeInt(if (isFinishWithoutDialogOnError) 1 else 0)
        writeNullableInt(dest, titleResId)
        writeNullableInt(dest, subtitleResId)
        dest.writeInt(if (isShowCloseButton) 1 else 0)
        dest.writeString(origin)
    }

    private fun writeNullableInt(dest: Parcel, value: Int?) {
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AuthByQrProperties> =
            AnyParcelableCreator(6) as Parcelable.Creator<AuthByQrProperties>
    }
}
