package com.yandex.passport.data.network.core

import com.yandex.passport.common.network.NetworkFailure
import com.yandex.passport.common.network.NetworkResult
import com.yandex.passport.common.network.NetworkSuccess
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.Response

/**
 * The RequestFactory of a backend request: reads the HTTP response body as JSON and decodes it with
 * [successSerializer], or, when the call failed (an HTTP error or "status":"error" in the body),
 * with [errorSerializer].
 */
class ResponseParser(
    @JvmField val successSerializer: KSerializer<*>,
    @JvmField val errorSerializer: KSerializer<*>,
) : RequestFactory {

    override fun createRequest(request: Response): NetworkResult {
        val text = request.body?.string() ?: ""
        val element = json.parseToJsonElement(text.ifBlank { "{}" })
        val status = ((element as? JsonObject)?.get("status") as? JsonPrimitive)?.content
        return if (!request.isSuccessful || status == "error") {
            NetworkFailure(json.decodeFromJsonElement(errorSerializer, element))
        } else {
            NetworkSuccess(json.decodeFromJsonElement(successSerializer, element))
        }
    }

    companion object {
        @JvmField
        val json: Json = Json { ignoreUnknownKeys = true; isLenient = true }
    }
}
