package com.yandex.passport.internal.ui.authsdk

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.common.account.AccountUid
import com.yandex.passport.data.network.core.PassportUiHelpers
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.sloth.data.AuthSdk
import com.yandex.passport.sloth.data.SlothParams

/**
 * What an app asks the auth-SDK screen for (AbstractEncoder.createAuthSdkProperties reads it from
 * the caller's intent): its OAuth client id and scopes, the response type, the login properties,
 * whether the permissions must be confirmed, the account chosen beforehand, and the caller's
 * package and signature fingerprint. sdkSession is the turbo app's identifier (null otherwise).
 * Parcelled in constructor order.
 */
class AuthSdkProperties(
    @JvmField val clientId: String,
    @JvmField val scopes: List<String>,
    @JvmField val responseType: String,
    @JvmField val loginProperties: LoginProperties,
    @JvmField val forceAccept: Boolean,
    @JvmField val selectedUid: Uid?,
    @JvmField val callerAppId: String?,
    @JvmField val callerFingerprint: String?,
    @JvmField val sdkSession: String?,
) : Parcelable {

    /** The web (sloth) form of the same request, for the account with this uid. */
    fun toSlothParams(uid: Uid, state: String): SlothParams {
        val environment = PassportUiHelpers.toCommonEnvironment(uid.environment)
        val variant = AuthSdk(
            clientId,
            responseType,
            PassportUiHelpers.toSlothLoginProperties(loginProperties),
            forceAccept,
            AccountUid(environment, uid.value),
            callerAppId,
            state
        )
        return SlothParams(variant, environment)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeStringList(scopes)
        parcel.writeString(responseType)
        parcel.writeParcelable(loginProperties, flags)
        parcel.writeInt(if (forceAccept) 1 else 0)
        parcel.writeParcelable(selectedUid, flags)
        parcel.writeString(callerAppId)
        parcel.writeString(callerFingerprint)
        parcel.writeString(sdkSession)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthSdkProperties> = object : Parcelable.Creator<AuthSdkProperties> {
            override fun createFromParcel(parcel: Parcel): AuthSdkProperties {
                val loader = AuthSdkProperties::class.java.classLoader
                return AuthSdkProperties(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<LoginProperties>(loader)!!,
                    parcel.readInt() != 0,
                    parcel.readParcelable<Uid>(loader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AuthSdkProperties?> = arrayOfNulls(size)
        }
    }
}
