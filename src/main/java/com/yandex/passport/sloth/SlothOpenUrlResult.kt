/*
 * Event holding a URL to open and its purpose string; toString lists both fields.
 */
package com.yandex.passport.sloth

internal data class SlothOpenUrlResult(
    val url: String,
    val purpose: String
) : SlothEvent {
    override fun toString(): String {
        val temp = "SlothOpenUrlResult(url=$url, purpose=$purpose)"
        return temp
    }
}
