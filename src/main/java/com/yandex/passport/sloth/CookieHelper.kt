package com.yandex.passport.sloth

internal class CookieHelper {
    val cookieManager = lazy(CookieManagerProvider)

    companion object {
        // Splits on every semicolon; only names are
        // trimmed.
        fun findCookieValue(cookieHeader: String, name: String): String? {
            // Split the cookie header on semicolon
            for (cookie in cookieHeader.split(";")) {
                val pair = cookie.split("=", limit = 2)
                if ((pair.size == 2) && (pair[0].trim { it <= ' ' }.equals(name))) {
                    return pair[1]
                }
            }

            return null
        }
    }
}
