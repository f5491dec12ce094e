package com.yandex.passport.common.url

/** The SDK's URL value under the name the method performers and web cards use. */
class CommonUrl(urlString: String) : UrlHelper2(urlString) {
    companion object {
        /** [url] as a URL value. */
        @JvmStatic
        fun from(url: String): CommonUrl = CommonUrl(url)
    }
}
