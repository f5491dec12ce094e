/*
 * Holds the login settings and writes them to a Parcel, exposing CREATOR for the Android
 * Parcelable contract.
 */
package com.yandex.passport.sloth.dependencies

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.ui.domik.identifier.SlothParamsCreator
import com.yandex.passport.sloth.data.SlothTheme
import java.util.EnumSet

data class SlothLoginProperties(
    val source: String,
    val isSocialAuthorizationEnabled: Boolean,
    val isNoReturnToHost: Boolean,
    val isEnable2fa: Boolean,
    val additionalActionRequest: String?,
    val theme: SlothTheme,
    val supportedAccountTypes: EnumSet<*>,
    val isLoginFlow: Boolean,
    val origin: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel values are read back by position, so this write order is the format the reading
        // side must follow.
        parcel.writeString(source)
        // Each boolean is stored as an int, 1 or 0.
        parcel.writeInt(if (isSocialAuthorizationEnabled) 1 else 0)
        parcel.writeInt(if (isNoReturnToHost) 1 else 0)
        parcel.writeInt(if (isEnable2fa) 1 else 0)
        parcel.writeString(additionalActionRequest)
        // The theme is stored as its name string, not as the object.
        parcel.writeString(theme.name)
        // The account-type set is written with Java serialization.
        parcel.writeSerializable(supportedAccountTypes)
        parcel.writeInt(if (isLoginFlow) 1 else 0)
        parcel.writeString(origin)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlothLoginProperties> = SlothParamsCreator(5)
    }
}
