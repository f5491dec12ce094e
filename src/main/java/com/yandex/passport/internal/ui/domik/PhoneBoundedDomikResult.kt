/*
 * Wraps another DomikResult and adds a phone number. It delegates uid, account, token and result
 * code to the wrapped result. It reports the wrapped result's flags plus BIND_PHONE. It parcels
 * the inner result followed by the phone number.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import java.util.EnumSet

class PhoneBoundedDomikResult(
    @JvmField val innerResult: DomikResult,
    @JvmField val phoneNumber: String?
) : DomikResult {

    override fun getUid() = innerResult.getUid()

    override fun getMasterAccount(): MasterAccount = innerResult.getMasterAccount()

    override fun getClientToken(): ClientToken? = innerResult.getClientToken()

    /**
     * Each call builds a new EnumSet, so the inner result's set is never modified. Adding
     * BIND_PHONE when it is already present keeps a single copy; for example, {X} becomes {X,
     * BIND_PHONE}.
     */
    override fun getAuthMethodsResult(): EnumSet<DomikFlag> = EnumSet.noneOf(DomikFlag::class.java)
        .apply { addAll(innerResult.getAuthMethodsResult().toList() + DomikFlag.BIND_PHONE) }

    override fun getResultCode() = innerResult.getResultCode()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the inner object's class name before its data, so the reader can
        // rebuild whichever DomikResult type was wrapped.
        dest.writeParcelable(innerResult, flags)
        dest.writeString(phoneNumber)
    }

    override fun toBundle(): Bundle = DomikBundleHelper.toBundle(this)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneBoundedDomikResult> =
            DomikCreator(3) as Parcelable.Creator<PhoneBoundedDomikResult>
    }

}
