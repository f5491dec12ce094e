package com.yandex.passport.internal.network

import com.yandex.passport.data.exceptions.PassportApiException
import com.yandex.passport.internal.network.response.LoginSdkResult
import okhttp3.Response
import org.json.JSONObject

/**
 * The legacy backend client's answer reading (PassportClient's `settings`): the body text, the
 * "errors" list of a failed answer, and the parsers its callers hand to PassportClient.execute.
 * The backend answers JSON with "status": "ok", or a failure status with an "errors" list.
 */
class NetworkSettings {

    /**
     * The login SDK's token answer (the commit of an authorization request): the access token,
     * its lifetime in seconds ("expires_in") as an absolute time in milliseconds, and the session.
     * A failure answer gives the error form with its first error code.
     */
    fun parseLoginSdkTokenResponse(response: Response): LoginSdkResult {
        val json = JSONObject(readBody(response))
        val status = json.optString("status")
        if (status != "ok") {
            val errors = parseErrors(json)
            return LoginSdkResult(errors?.firstOrNull() ?: status.ifEmpty { "unknown error" })
        }
        val token = json.getString("access_token")
        val expiresIn = json.optLong("expires_in", 0L)
        val expiresAt = if (expiresIn > 0) System.currentTimeMillis() + expiresIn * 1000L else 0L
        return LoginSdkResult(expiresAt, token, json.optString("session_id").ifEmpty { null })
    }

    companion object {
        /** The body of [response] as text; an empty body gives "". */
        @JvmStatic
        fun readBody(response: Response): String = response.use { it.body?.string() ?: "" }

        /** The codes of the "errors" list of [json], or null when it has none. */
        @JvmStatic
        fun parseErrors(json: JSONObject): List<String>? {
            val array = json.optJSONArray("errors") ?: return null
            return (0 until array.length()).map { array.getString(it) }
        }

        /**
         * The JSON of an answer whose status is "ok"; any other status throws PassportApiException
         * with the first error code (or the status itself when the list is empty).
         */
        @JvmStatic
        fun readOkJson(response: Response): JSONObject {
            val json = JSONObject(readBody(response))
            val status = json.optString("status")
            if (status != "ok") {
                throw PassportApiException(parseErrors(json)?.firstOrNull() ?: status)
            }
            return json
        }
    }
}
