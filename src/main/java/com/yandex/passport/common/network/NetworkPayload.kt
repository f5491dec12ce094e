package com.yandex.passport.common.network

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Builder of one form POST call to the account backend: the [baseUrl] of the environment, the
 * [path] of the method, headers, and the form fields. [build] gives the okhttp Request.
 * Null values are left out (the backend takes a missing field as no value).
 */
class NetworkPayload(@JvmField val baseUrl: String) {
    var path: String = ""
    private val headers = LinkedHashMap<String, String>()
    private val fields = LinkedHashMap<String, String>()
    private val query = LinkedHashMap<String, String>()

    fun path(path: String) {
        this.path = path
    }

    fun setHeader(name: String, value: String?) {
        if (value != null) headers[name] = value
    }

    fun header(name: String, value: String?) = setHeader(name, value)

    fun addField(name: String, value: String?) {
        if (value != null) fields[name] = value
    }

    fun param(name: String, value: String?) = addField(name, value)

    /** Every entry of [values] as a field (common params given as a map). */
    fun addFields(values: Map<String, String?>?) {
        values?.forEach { (name, value) -> addField(name, value) }
    }

    /** A query parameter of the URL rather than a form field. */
    fun addQueryParameter(name: String, value: String?) {
        if (value != null) query[name] = value
    }

    /** The names the merged request lambdas (app.ui DispatchLambda3, BindingLambda) call, as `q`. */
    fun c(path: String) = path(path)

    fun b(name: String, value: String?) = setHeader(name, value)

    fun e(values: Map<*, *>?) = addAnyFields(values)

    fun f(name: String, value: String?) = addField(name, value)

    fun g(values: Map<*, *>?) = addAnyFields(values)

    private fun addAnyFields(values: Map<*, *>?) {
        values?.forEach { (name, value) -> if (name != null) addField(name.toString(), value?.toString()) }
    }

    fun build(): Request {
        val url = baseUrl.toHttpUrl().newBuilder().apply {
            val segments = path.trim('/')
            if (segments.isNotEmpty()) addPathSegments(segments)
            if (path.endsWith("/") && segments.isNotEmpty()) addPathSegment("")
            query.forEach { (name, value) -> addQueryParameter(name, value) }
        }.build()
        val body = FormBody.Builder().apply { fields.forEach { (name, value) -> add(name, value) } }.build()
        return Request.Builder().url(url).apply { headers.forEach { (name, value) -> header(name, value) } }
            .post(body)
            .build()
    }
}
