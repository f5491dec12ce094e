/*
 * Loading state holding a URL to open externally and whether an auth URL is required.
 */
package com.yandex.passport.sloth

internal data class OpenExternalUrl(
    val url: String,
    val isAuthUrlRequired: Boolean
) : SlothLoadingState {
    override fun toString(): String =
        "OpenExternalUrl(url=$url, isAuthUrlRequired=$isAuthUrlRequired)"
}
