/*
 * Holds mail server connection settings that may be only partly filled in, since every field is
 * nullable. mergeWith fills a missing host, port or ssl from an ItemMeasureState, and isComplete
 * reports whether all five values are set. toJson builds the JSON form. The object also travels as
 * a Parcelable, and writeToParcel and CREATOR must use the same field order.
 */
package com.yandex.passport.internal.ui.social.gimap

import android.os.Parcelable
import serverconfig.ServerConfig as ItemMeasureState
import android.os.Parcel
import org.json.JSONException
import org.json.JSONObject

internal data class GimapServerSettings(
    val host: String?,
    val port: String?,
    val ssl: Boolean?,
    val login: String?,
    val password: String?
) : Parcelable {

    /**
     * All five fields are printed.
     */
    override fun toString() = "GimapServerSettings(host=$host, port=$port, ssl=$ssl, " +
        "login=$login, password=$password)"

    /**
     * Only null fields take the values from settings, and login and password are never changed.
     * The port is turned into its string form, so a port of 993 becomes "993".
     */
    fun mergeWith(settings: ItemMeasureState): GimapServerSettings {
        return copy(
            host = host ?: settings.host,
            port = port ?: "${settings.port}",
            ssl = ssl ?: settings.ssl
        )
    }

    /**
     * Computed again on every access.
     */
    val isComplete get() =
        listOf<Any?>(host, port, ssl, login, password).all { it != null }

    @Throws(JSONException::class)
    fun toJson() = JSONObject().apply {
        put("host", host)
        put("port", port)
        put("ssl", ssl!!)
        put("login", login)
    }

    override fun describeContents(): Int = 0

    /**
     * writeValue keeps a null ssl distinct from false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(host)
        dest.writeString(port)
        dest.writeValue(ssl)
        dest.writeString(login)
        dest.writeString(password)
    }

    /**
     * Worked example for copy: defaults = 5 (1 + 4) keeps host and ssl from settings and takes
     * port, login and password from the arguments.
     */
    companion object {

        /**
         * A copy with the given values; each bit of [defaults] keeps the value of [settings]
         * instead (1 host, 2 port, 4 ssl, 8 login, 16 password).
         */
        @JvmStatic
        fun copy(
            settings: GimapServerSettings,
            host: String?,
            port: String?,
            ssl: Boolean?,
            login: String?,
            password: String?,
            defaults: Int,
        ) = GimapServerSettings(
            if (defaults and 1 != 0) settings.host else host,
            if (defaults and 2 != 0) settings.port else port,
            if (defaults and 4 != 0) settings.ssl else ssl,
            if (defaults and 8 != 0) settings.login else login,
            if (defaults and 16 != 0) settings.password else password,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<GimapServerSettings> = object : Parcelable.Creator<GimapServerSettings> {
            // Reads the values in the same order that writeToParcel wrote them.
            override fun createFromParcel(source: Parcel) = GimapServerSettings(
                source.readString(),
                source.readString(),
                source.readValue(Boolean::class.java.classLoader) as Boolean?,
                source.readString(),
                source.readString(),
            )

            // Used by Parcel when it unpacks arrays of this type.
            override fun newArray(size: Int): Array<GimapServerSettings?> = arrayOfNulls(size)
        }
    }
}
