package com.yandex.passport.sloth.ui

import com.yandex.passport.common.url.UrlHelper2

/**
 * Error code reported for a loaded url
 */
internal data class SlothError(val code: Int, val url: String) : SlothOutcome {

    /**
     * Prints the UrlHelper2 display form of url rather than the raw string.
     */
    override fun toString(): String = "Error(code=$code, url=${UrlHelper2.toUrl(url)})"
}
