package com.yandex.passport.internal.network.client

import com.yandex.passport.api.Gender
import com.yandex.passport.internal.entities.PersonProfile
import com.yandex.passport.internal.network.NetworkSettings
import okhttp3.Response
import org.json.JSONObject

/**
 * Reads an account's editable profile from its backend answer ("status":"ok", else it throws):
 * the names, birthday, gender ("m" / "f") and the display-name variants (key names are given
 * nowhere: plain).
 */
object PersonProfileResponseParser {
    @JvmField
    val RESPONSE_PARSER: (Response) -> Any? = { response -> parse(NetworkSettings.readOkJson(response)) }

    private fun JSONObject.stringOrNull(key: String): String? = if (has(key) && !isNull(key)) getString(key) else null

    @JvmStatic
    fun parse(json: JSONObject): PersonProfile {
        val variants = json.optJSONArray("display_names")?.let { array -> List(array.length()) { array.getString(it) } }
        val gender = when (json.stringOrNull("gender")) {
            "m" -> Gender.MALE
            "f" -> Gender.FEMALE
            null -> null
            else -> Gender.UNKNOWN
        }
        return PersonProfile(
            json.stringOrNull("display_name"),
            json.stringOrNull("firstname"),
            json.stringOrNull("lastname"),
            json.stringOrNull("birthday"),
            gender,
            variants,
        )
    }
}
