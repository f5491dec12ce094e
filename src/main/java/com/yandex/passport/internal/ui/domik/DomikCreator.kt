package com.yandex.passport.internal.ui.domik

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.data.network.EnumLabels
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.response.RequiredField
import com.yandex.passport.internal.properties.LoginProperties
import enums.DomikResultCode
import java.util.EnumSet

/**
 * The one Parcelable.Creator of the sign-in tracks and results; [kind] says which class it reads
 * back, each in the order its writeToParcel wrote it:
 * 0 AuthTrack, 1 CredentialManagerDomikResult, 2 DomikResultImpl, 3 PhoneBoundedDomikResult,
 * 4 RegTrack.
 */
open class DomikCreator(private val kind: Int) : Parcelable.Creator<Parcelable> {

    override fun createFromParcel(parcel: Parcel): Parcelable = when (kind) {
        0 -> readAuthTrack(parcel)
        1 -> CredentialManagerDomikResult(
            parcel.readParcelable<DomikResult>(DomikResult::class.java.classLoader)!!,
            parcel.readString(),
        )
        2 -> readResult(parcel)
        3 -> PhoneBoundedDomikResult(
            parcel.readParcelable<DomikResult>(DomikResult::class.java.classLoader)!!,
            parcel.readString(),
        )
        // RegTrack's source is written by the name of a type the tree does not have.
        else -> throw IllegalArgumentException("no reader for parcel kind $kind")
    }

    override fun newArray(size: Int): Array<Parcelable?> = when (kind) {
        0 -> arrayOfNulls<AuthTrack>(size)
        1 -> arrayOfNulls<CredentialManagerDomikResult>(size)
        2 -> arrayOfNulls<DomikResultImpl>(size)
        3 -> arrayOfNulls<PhoneBoundedDomikResult>(size)
        // RegTrack (kind 4) is not in the build yet (its source type is not in the tree), as above.
        else -> throw IllegalArgumentException("no reader for parcel kind $kind")
    } as Array<Parcelable?>

    private fun readAuthTrack(parcel: Parcel): AuthTrack {
        val loader = AuthTrack::class.java.classLoader
        return AuthTrack(
            loginProperties = LoginProperties.CREATOR.createFromParcel(parcel),
            trackId = parcel.readString(),
            login = parcel.readString(),
            allowRegistration = parcel.readInt() != 0,
            uid = parcel.readString(),
            phoneNumber = parcel.readString(),
            masterAccount = parcel.readParcelable<MasterAccount>(loader),
            authMethod = if (parcel.readInt() == 0) 0 else EnumLabels.parseAccountType(parcel.readString()),
            requiredFields = if (parcel.readInt() == 0) {
                null
            } else {
                List(parcel.readInt()) { RequiredField.valueOf(parcel.readString()!!) }
            },
            language = parcel.readString(),
            analyticsFrom = AnalyticsFromValue.CREATOR.createFromParcel(parcel),
            returnUrl = parcel.readString(),
            isRelogin = parcel.readInt() != 0,
            sessionId = parcel.readString(),
            loginHint = parcel.readString(),
            parentTrack = if (parcel.readInt() == 0) null else readAuthTrack(parcel),
            requestId = parcel.readString(),
            source = EnumLabels.parseShowedStatus(parcel.readString()),
            isExperiment = parcel.readInt() != 0,
        )
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun readResult(parcel: Parcel): DomikResultImpl {
        val loader = DomikResultImpl::class.java.classLoader
        val bundle: Bundle = parcel.readBundle(loader)!!
        val masterAccount = bundle.getParcelable<MasterAccount>("master-account")!!
        val clientToken = if (parcel.readInt() == 0) null else ClientToken.createFromParcel(parcel)
        val resultCode = DomikResultCode.codeOf(parcel.readString()!!)
        val trackId = parcel.readString()
        val authActions = parcel.readSerializable() as EnumSet<DomikFlag>
        return DomikResultImpl(masterAccount, clientToken, resultCode, trackId, authActions)
    }
}

/** [DomikCreator] typed for the class that names it as its CREATOR. */
@Suppress("UNCHECKED_CAST")
class DomikParcelableCreator<T : Parcelable>(kind: Int) : Parcelable.Creator<T> {
    private val creator = DomikCreator(kind)

    override fun createFromParcel(parcel: Parcel): T = creator.createFromParcel(parcel) as T

    override fun newArray(size: Int): Array<T?> = creator.newArray(size) as Array<T?>
}
