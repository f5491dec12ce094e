/*
 * Carries the outcome of a Domik flow: an account, an optional client token, an int result code,
 * an optional track id and a set of DomikFlag values. The constructor sets all five once, and the
 * DomikResult getters return them. writeToParcel emits them in a fixed order that the shared
 * CREATOR has to read back in that same order, and toBundle passes the object to
 * DomikBundleHelper.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.ClientToken
import enums.DomikResultCode
import java.util.EnumSet

class DomikResultImpl : Parcelable, DomikResult {

    @JvmField
    val masterAccount: MasterAccount
    @JvmField
    val clientToken: ClientToken?
    @JvmField
    val resultCode: Int
    @JvmField
    val trackId: String?
    @JvmField
    val authActions: EnumSet<DomikFlag>

    constructor(
        masterAccount: MasterAccount,
        clientToken: ClientToken?,
        resultCode: Int,
        trackId: String?,
        authActions: EnumSet<DomikFlag>
    ) {
        this.masterAccount = masterAccount
        this.clientToken = clientToken
        this.resultCode = resultCode
        this.trackId = trackId
        this.authActions = authActions
    }

    override fun getAuthMethodsResult() = authActions

    override fun getMasterAccount() = masterAccount

    override fun getUid() = trackId

    override fun getClientToken() = clientToken

    override fun getResultCode() = resultCode
    
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The account is wrapped in a Bundle under the key "master-account" rather than written
        // directly, so the reader has to unwrap that same key.
        dest.writeBundle(bundleOf("master-account" to masterAccount))
        // A 0/1 marker comes before the token so the reader knows whether token data follows; for
        // example, a null token writes only 0, and a present token writes 1 followed by its own
        // fields.
        if (clientToken == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            clientToken.writeToParcel(dest, flags)
        }
        // The code is stored as the name returned by DomikResultCode.nameOf, not as the raw int.
        dest.writeString(DomikResultCode.nameOf(resultCode))
        dest.writeString(trackId)
        // The EnumSet goes through Java serialization, not through the Parcelable protocol.
        dest.writeSerializable(authActions)
    }

    override fun toBundle(): Bundle = DomikBundleHelper.toBundle(this)

    companion object {
        // The cast is unchecked, so it only holds if DomikCreator reads fields in the order
        // writeToParcel writes them.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DomikResultImpl> =
            DomikCreator(2) as Parcelable.Creator<DomikResultImpl>
    }

}
