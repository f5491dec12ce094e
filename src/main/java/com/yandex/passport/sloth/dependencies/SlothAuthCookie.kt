/*
 * Wraps a list of cookie strings in one value-compared holder.
 */
package com.yandex.passport.sloth.dependencies

internal data class SlothAuthCookie(
    val cookies: List<String>
)
