package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import java.util.EnumSet

/**
 * Delegates every DomikResult member to wrappedResult and only adds extraInfo.
 */
class CredentialManagerDomikResult(
    val wrappedResult: DomikResult,
    val extraInfo: String?
) : DomikResult {
    override val uid: String get() = wrappedResult.uid

    override fun toBundle(): Bundle = DomikBundleHelper.toBundle(this)

    override val masterAccount: MasterAccount? get() = wrappedResult.masterAccount

    override fun describeContents(): Int = 0

    override val authMethods: EnumSet<*> get() = wrappedResult.authMethods

    override val resultCode: Int get() = wrappedResult.resultCode

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the concrete class of the wrapped result, so it can be restored.
        // extraInfo follows and may be null.
        dest.writeParcelable(wrappedResult, flags)
        dest.writeString(extraInfo)
    }

    override val clientToken: ClientToken get() = wrappedResult.clientToken

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CredentialManagerDomikResult> = DomikParcelableCreator(1)
    }
}
