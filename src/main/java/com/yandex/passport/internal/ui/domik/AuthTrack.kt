/*
 * Holds the state of one authorization flow as an immutable data class that is copied on every
 * change, and flattens itself into a Parcel. A login matching the team pattern uses the filter's
 * primary environment if it is a team one, otherwise the secondary. Every other login, or a team
 * login with no secondary, falls back to the primary. Each with* method carries captchaUrl into
 * the copy, since that body property sits outside the constructor.
 */
package com.yandex.passport.internal.ui.domik

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.data.network.EnumLabels
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.network.response.RequiredField
import com.yandex.passport.internal.properties.LoginProperties
import java.util.regex.Pattern

/**
 * Трек состояния авторизации
 */
data class AuthTrack(
    override val loginProperties: LoginProperties,
    override val trackId: String?,
    val login: String?,
    val allowRegistration: Boolean,
    private val uid: String?,
    private val phoneNumber: String?,
    val masterAccount: MasterAccount?,
    val authMethod: Int,
    val requiredFields: List<RequiredField>?,
    val language: String?,
    val analyticsFrom: AnalyticsFromValue,
    override val returnUrl: String?,
    val isRelogin: Boolean,
    val sessionId: String?,
    val loginHint: String?,
    val parentTrack: AuthTrack?,
    val requestId: String?,
    val source: Int,
    val isExperiment: Boolean
) : BaseTrack(loginProperties, trackId, login, uid, returnUrl) {

    // A yandex-team login switches to the team environment when the filter provides one
    override val environment: Environment
        get() = loginProperties.let { properties ->
            login?.let { l ->
                properties.filter.run { primaryEnvironment.takeIf { it.isTeam() } ?: secondaryEnvironment }
                    .takeIf { yandexTeamEmailPattern.matcher(l).find() }
                    ?: properties.filter.primaryEnvironment
            } ?: properties.filter.primaryEnvironment
        }

    /**
     * Already the concrete type, so it returns itself without copying.
     */
    override fun asAuthTrack(): AuthTrack = this

    /**
     * copy() rebuilds only constructor properties, so captchaUrl is set again by hand or the copy
     * would lose it.
     */
    fun withTrackId(newTrackId: String?): AuthTrack {
        return copy(trackId = newTrackId).also { it.captchaUrl = captchaUrl }
    }

    fun withLogin(newLogin: String?): AuthTrack = copy(login = newLogin).also { it.captchaUrl = captchaUrl }

    fun withPhoneNumber(newPhoneNumber: String?): AuthTrack =
        copy(phoneNumber = newPhoneNumber).also { it.captchaUrl = captchaUrl }

    /**
     * The captcha the server asked for on this track (a registration that goes on as a sign-in
     * keeps it); not part of the parcel or of equality.
     */
    var captchaUrl: String? = null

    /**
     * A copy with every constructor field unchanged and only the captcha replaced; null clears it.
     */
    fun withCaptchaUrl(url: String?): AuthTrack = copy().also { it.captchaUrl = url }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * captchaUrl is written nowhere, so a track read back from a parcel has none; a reader has to
     * consume the fields in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            loginProperties.writeToParcel(this, flags)
            writeString(trackId)
            writeString(login)
            writeInt(if (allowRegistration) 1 else 0)
            writeString(uid)
            writeString(phoneNumber)
            writeParcelable(masterAccount, flags)

            // Zero is written as a lone 0 flag; any other value as flag 1 plus its label string
            // from EnumLabels.
            if (authMethod == 0) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(EnumLabels.accountTypeConstant(authMethod))
            }

            // Null and empty stay distinct: null writes 0, an empty list writes 1 then size 0;
            // each field goes in by its enum name.
            if (requiredFields == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(requiredFields.size)
                requiredFields.forEach {
                    writeString(it.name)
                }
            }


            writeString(language)
            analyticsFrom.writeToParcel(this, flags)
            writeString(returnUrl)
            writeInt(if (isRelogin) 1 else 0)
            writeString(sessionId)
            writeString(loginHint)
            if (parentTrack == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The parent writes its full layout inline, so a chain of three tracks nests two
                // levels deep in one parcel.
                parentTrack.writeToParcel(this, flags)
            }
            writeString(requestId)
            // source goes in as a label string, not as the raw int.
            writeString(EnumLabels.showedStatusConstant(source))
            writeInt(if (isExperiment) 1 else 0)
        }
    }

    companion object {

        /** A new track for these login properties: nothing entered yet, no account, no source recorded. */
        @JvmStatic
        fun of(loginProperties: LoginProperties): AuthTrack = AuthTrack(
            loginProperties, null, null, false, null, null, null, 0, null, null,
            AnalyticsFromValue("", 0, false), null, false, null, null, null, null, 0, false,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<AuthTrack> = DomikParcelableCreator(0)

        private val yandexTeamEmailPattern =
            Pattern.compile("@(?:mail\\.)?yandex-team\\.(?:ru|com|com\\.tr|com\\.ua)$", Pattern.CASE_INSENSITIVE)
    }
}
