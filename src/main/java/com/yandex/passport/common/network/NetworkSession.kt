package com.yandex.passport.common.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Builder of one GET call to the account backend: the [baseUrl] of the environment, the [path]
 * of the method, headers and query parameters. [build] gives the okhttp Request. Null values are
 * left out.
 */
class NetworkSession(@JvmField val baseUrl: String) {
    var path: String = ""
    private val headers = LinkedHashMap<String, String>()
    private val parameters = LinkedHashMap<String, String>()

    fun path(path: String) {
        this.path = path
    }

    fun setHeader(name: String, value: String?) {
        if (value != null) headers[name] = value
    }

    fun addParameter(name: String, value: String?) {
        if (value != null) parameters[name] = value
    }

    /** Every entry of [values] as a query parameter (common params given as a map). */
    fun addParameters(values: Map<String, String?>?) {
        values?.forEach { (name, value) -> addParameter(name, value) }
    }

    fun build(): Request {
        val url = baseUrl.toHttpUrl().newBuilder().apply {
            val segments = path.trim('/')
            if (segments.isNotEmpty()) addPathSegments(segments)
            if (path.endsWith("/") && segments.isNotEmpty()) addPathSegment("")
            parameters.forEach { (name, value) -> addQueryParameter(name, value) }
        }.build()
        return Request.Builder().url(url).apply { headers.forEach { (name, value) -> header(name, value) } }
            .get()
            .build()
    }
}
