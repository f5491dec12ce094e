/*
 * Event holding a URL and an auth-URL-required flag; toString prints both in data-class form.
 */
package com.yandex.passport.sloth

internal data class SlothExternalUrlResult(
    val url: String,
    val isAuthUrlRequired: Boolean
) : SlothEvent {
    override fun toString(): String {
        val temp =
            "SlothExternalUrlResult(url=$url, isAuthUrlRequired=$isAuthUrlRequired)"
        return temp
    }
}
