package com.yandex.passport.common.network

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.coroutine.CoroutineDispatchers2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** Sends one request with the SDK's OkHttpClient, on the IO dispatcher; no retries. */
class OkHttpEngine(
    @JvmField val coroutineDispatchers: CoroutineDispatchers,
    @JvmField val okHttpClient: OkHttpClient,
) : ApiClient() {
    override suspend fun execute(request: Request): Response {
        val io = (coroutineDispatchers as? CoroutineDispatchers2)?.ioDispatcher ?: Dispatchers.IO
        return withContext(io) { okHttpClient.newCall(request).execute() }
    }
}
