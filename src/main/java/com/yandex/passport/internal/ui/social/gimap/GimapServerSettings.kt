package com.yandex.passport.internal.ui.social.gimap

import android.os.Parcelable
import app.layout.ItemMeasureState
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject

@Parcelize
internal data class GimapServerSettings(
    val host: String?,
    val port: String?,
    val ssl: Boolean?,
    val login: String?,
    val password: String?
) : Parcelable {

    override fun toString() = "GimapServerSettings(host=$host, port=$port, ssl=$ssl, " +
        "login=$login, password=$password)"

    /**
     * Values already set win. Only host, port and ssl are filled from settings, so login and
     * password never change here.
     */
    fun mergeWith(settings: ItemMeasureState): GimapServerSettings {
        return copy(
            host = host ?: settings.host,
            port = port ?: "${settings.port}",
            ssl = ssl ?: settings.ssl
        )
    }

    val isComplete get() =
        listOf<Any?>(host, port, ssl, login, password).all { it != null }

    @Throws(JSONException::class)
    fun toJson() = JSONObject().apply {
        put("host", host)
        put("port", port)
        // Throws NullPointerException when ssl is null, so ssl must be set first, for example by
        // mergeWith.
        put("ssl", ssl!!)
        put("login", login)
    }
}
