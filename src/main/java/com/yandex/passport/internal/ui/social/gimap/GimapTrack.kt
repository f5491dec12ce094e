package com.yandex.passport.internal.ui.social.gimap

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.internal.Environment

/**
 * What the mail (IMAP/SMTP) sign-in screens have gathered so far: the address, its password and
 * the settings of both servers, for the [environment] the account is added to. Kept by
 * GimapViewModel across saved state.
 */
internal class GimapTrack(
    @JvmField val email: String?,
    @JvmField val password: String?,
    @JvmField val imapSettings: GimapServerSettings,
    @JvmField val smtpSettings: GimapServerSettings,
    @JvmField val environment: Environment,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(password)
        writeSettings(dest, imapSettings)
        writeSettings(dest, smtpSettings)
        environment.writeToParcel(dest, flags)
    }

    override fun toString(): String =
        "GimapTrack(email=$email, imapSettings=$imapSettings, smtpSettings=$smtpSettings, environment=$environment)"

    companion object {

        /**
         * A copy with the given values; each bit of [defaults] keeps this track's value instead
         * (1 email, 2 password, 4 imapSettings, 8 smtpSettings, 16 environment).
         */
        @JvmStatic
        fun copy(
            track: GimapTrack,
            email: String?,
            password: String?,
            imapSettings: GimapServerSettings?,
            smtpSettings: GimapServerSettings?,
            defaults: Int,
        ): GimapTrack = GimapTrack(
            if (defaults and 1 != 0) track.email else email,
            if (defaults and 2 != 0) track.password else password,
            if (defaults and 4 != 0) track.imapSettings else imapSettings!!,
            if (defaults and 8 != 0) track.smtpSettings else smtpSettings!!,
            track.environment,
        )

        /** A new track of [email] (may be null) with no server settings yet. */
        @JvmStatic
        fun create(email: String?, environment: Environment): GimapTrack {
            val empty = GimapServerSettings(null, null, null, null, null)
            return GimapTrack(email, null, empty, empty, environment)
        }

        private fun writeSettings(dest: Parcel, settings: GimapServerSettings) {
            dest.writeString(settings.host)
            dest.writeString(settings.port)
            dest.writeValue(settings.ssl)
            dest.writeString(settings.login)
            dest.writeString(settings.password)
        }

        private fun readSettings(source: Parcel) = GimapServerSettings(
            source.readString(),
            source.readString(),
            source.readValue(Boolean::class.java.classLoader) as Boolean?,
            source.readString(),
            source.readString(),
        )

        @JvmField
        val CREATOR: Parcelable.Creator<GimapTrack> = object : Parcelable.Creator<GimapTrack> {
            override fun createFromParcel(source: Parcel): GimapTrack = GimapTrack(
                source.readString(),
                source.readString(),
                readSettings(source),
                readSettings(source),
                Environment.CREATOR.createFromParcel(source),
            )

            override fun newArray(size: Int): Array<GimapTrack?> = arrayOfNulls(size)
        }
    }
}
