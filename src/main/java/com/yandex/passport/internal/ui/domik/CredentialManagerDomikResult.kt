/*
 * Wraps another DomikResult and adds an optional extra string. Every getter forwards to the
 * wrapped result, while toBundle passes this wrapper itself to DomikBundleHelper.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import java.util.EnumSet

class CredentialManagerDomikResult(
    val wrappedResult: DomikResult,
    val extraInfo: String?
) : DomikResult {
    override fun getUid(): String? = wrappedResult.getUid()

    override fun toBundle(): Bundle = DomikBundleHelper.toBundle(this)

    override fun getMasterAccount(): MasterAccount = wrappedResult.getMasterAccount()

    override fun describeContents(): Int = 0

    override fun getAuthMethodsResult(): EnumSet<DomikFlag> = wrappedResult.getAuthMethodsResult()

    override fun getResultCode(): Int = wrappedResult.getResultCode()

    /**
     * The wrapped result goes first, then extraInfo. writeParcelable also records the wrapped
     * object's class, so it can be read back as whichever DomikResult it is.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(wrappedResult, flags)
        dest.writeString(extraInfo)
    }

    override fun getClientToken(): ClientToken? = wrappedResult.getClientToken()

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CredentialManagerDomikResult> = DomikParcelableCreator(1)
    }
}
