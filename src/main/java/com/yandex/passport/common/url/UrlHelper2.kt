package com.yandex.passport.common.url

import android.net.Uri

/**
 * A URL held as its text (the SDK's URL value: CommonUrl is one), with the helpers over URL text
 * that the SDK calls statically. Two values are equal when their texts are.
 */
open class UrlHelper2(@JvmField val urlString: String) {

    override fun toString(): String = toUrl(urlString)

    override fun equals(other: Any?): Boolean = other is UrlHelper2 && other.urlString == urlString

    override fun hashCode(): Int = urlString.hashCode()

    companion object {
        /** The URL as it is written in the text form of the objects that hold it. */
        @JvmStatic
        fun toUrl(url: String): String = "CommonUrl(urlString=$url)"

        /** [url] as a URL value. */
        @JvmStatic
        fun parse(url: String): UrlHelper2 = UrlHelper2(url)

        /** True for an http(s) URL with a host. */
        @JvmStatic
        fun isValid(url: String): Boolean {
            val uri = Uri.parse(url)
            val scheme = uri.scheme?.lowercase()
            return (scheme == "http" || scheme == "https") && !uri.host.isNullOrEmpty()
        }

        /** The value of the query parameter [name] of [url], or null. */
        @JvmStatic
        fun getParameter(url: String, name: String): String? = Uri.parse(url).getQueryParameter(name)

        /**
         * The parameters [names] of [url]: read from its fragment (where an OAuth redirect puts
         * them, "#access_token=...&token_type=..."), else from its query; absent names are left out.
         */
        @JvmStatic
        fun getParameters(url: String, names: Set<String>): Map<String, String> {
            val uri = Uri.parse(url)
            val fragment = uri.encodedFragment?.let { Uri.parse("scheme://host/?$it") }
            val result = LinkedHashMap<String, String>()
            for (name in names) {
                val value = fragment?.getQueryParameter(name) ?: uri.getQueryParameter(name)
                if (value != null) result[name] = value
            }
            return result
        }

        /** The same as getParameters. */
        @JvmStatic
        fun extractParams(url: String, names: Set<String>): Map<String, String> = getParameters(url, names)

        /** The same as getParameters. */
        @JvmStatic
        fun getQueryParameters(url: String, names: Set<String>): Map<String, String> = getParameters(url, names)

        /** The same as getParameter. */
        @JvmStatic
        fun getQueryParameter(url: String, name: String): String? = getParameter(url, name)

        /** The scheme of [url], or "" when it has none. */
        @JvmStatic
        fun getScheme(url: String): String = Uri.parse(url).scheme ?: ""

        /** The host of [url], or "" when it has none. */
        @JvmStatic
        fun getHost(url: String): String = Uri.parse(url).host ?: ""

        /** The path of [url], or "" when it has none. */
        @JvmStatic
        fun getPath(url: String): String = Uri.parse(url).path ?: ""

        /** The same as maskUrl. */
        @JvmStatic
        fun toLoggableUrl(url: String): String = maskUrl(url)

        /**
         * [url] for logs: scheme, host and path as they are, the query and fragment (where tokens
         * travel) replaced by "***".
         */
        @JvmStatic
        fun maskUrl(url: String): String {
            val uri = Uri.parse(url)
            val builder = StringBuilder()
            uri.scheme?.let { builder.append(it).append("://") }
            uri.encodedAuthority?.let { builder.append(it) }
            uri.encodedPath?.let { builder.append(it) }
            if (uri.encodedQuery != null) builder.append("?***")
            if (uri.encodedFragment != null) builder.append("#***")
            return builder.toString()
        }
    }
}
