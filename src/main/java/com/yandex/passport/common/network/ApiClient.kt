package com.yandex.passport.common.network

import okhttp3.Request
import okhttp3.Response

/**
 * The HTTP client the account backend requests are sent with (ApiRequest hands it the okhttp
 * Request its callback built). The process component gives the retrying RequestExecutor.
 */
abstract class ApiClient {
    /** Sends [request] and gives the backend's response; an unreachable backend throws IOException. */
    abstract suspend fun execute(request: Request): Response
}
