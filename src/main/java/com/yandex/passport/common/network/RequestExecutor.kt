package com.yandex.passport.common.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * The retrying client the backend requests are given: sends through [engine] and, when the
 * backend cannot be reached (IOException), tries again, [retryCount] tries in all; the last
 * failure is thrown. A response of any HTTP status is not retried.
 */
class RequestExecutor(
    @JvmField val ioDispatcher: CoroutineDispatcher,
    @JvmField val engine: OkHttpEngine,
) : ApiClient() {
    @JvmField
    var retryCount: Int = 1

    override suspend fun execute(request: Request): Response = withContext(ioDispatcher) {
        var failure: IOException? = null
        repeat(maxOf(1, retryCount)) {
            try {
                return@withContext engine.execute(request)
            } catch (e: IOException) {
                failure = e
            }
        }
        throw failure!!
    }
}
