package com.yandex.passport.common.url

/**
 * Helpers over a URL held as a plain string.
 */
object UrlHelper2 {

    /** The URL as it is written in the text form of the objects that hold it. */
    @JvmStatic
    fun toUrl(url: String): String = "CommonUrl(urlString=$url)"
}
