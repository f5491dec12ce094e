/*
 * Sends GET requests to a remote suggestion endpoint and parses each reply as a SuggestResponse.
 * buildRequest sets the headers, a user agent fixed at construction, the query text and a set of
 * constant name-value pairs. submitSuggest runs that request on the IO dispatcher inside
 * runCatching, so network or parsing failures come back as a failed Result instead of being
 * thrown. The two public entry points differ only in how the path segment is chosen.
 */
package suggest

import analytics.appmetrica.DelegatingMetricsReporter
import android.os.Build
import androidx.lifecycle.m0_2
import app.di.Context2
import app.di.HttpClientRequest
import appinfo.AppInfoHolder
import voice.prefs.items.PreferenceItemFactory as RequestFactory
import com.yandex.suggest.SuggestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuggestClient(
    private val requestFactory: Context2,
    private val config: DelegatingMetricsReporter,
    sessionSource: m0_2
) {
    /**
     * Taken once at construction, so every request from this instance sends the same suggest_reqid
     * value.
     */
    private val sessionId: String = m0_2.h()
    /**
     * Evaluated once when the client is built; only the device manufacturer and Android release
     * vary, and the rest is a constant string.
     */
    private val userAgent = run {
        val manufacturer = Build.MANUFACTURER
        val sdk = Build.VERSION.RELEASE
        // Fails early when the app info has not been set yet
        val appInfo = synchronized(AppInfoHolder.lock) { AppInfoHolder.appInfo } ?: throw IllegalArgumentException("Required value was null.")
        "Mozilla/5.0 (Linux; arm; Android 10; SM-N960F) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0.6723.0 Mobile Safari/537.36 ru.yandex.androidkeyboard.version/102.9.31020900 ($manufacturer; Android $sdk)"
    }

    private fun buildRequest(
        suggestType: String,
        queryText: String?
    ): HttpClientRequest {
        val url = "https://ya.ru/suggest/$suggestType"
        val requestBuilder = (requestFactory as RequestFactory).newRequest(url)
        requestBuilder.method = "GET"

        requestBuilder.setHeader("User-Agent", userAgent)
        requestBuilder.setHeader("Content-Type", "application/json")
        requestBuilder.setHeader("Accept", "application/json")

        // queryText can be null when the request comes through fetchSuggest.
        requestBuilder.addHeader(queryText, "part")
        requestBuilder.addHeader("keyboard_android", "srv")

        requestBuilder.addHeader("1", "maybe_ads")
        requestBuilder.addHeader("1", "mob")
        // When the reporter has no device id, a value from m0_2.h() is fetched on each request
        // instead.
        requestBuilder.addHeader(config.reporter.deviceId ?: m0_2.h(), "yu")
        requestBuilder.addHeader(sessionId, "suggest_reqid")
        requestBuilder.addHeader(6, "n")
        requestBuilder.addHeader("4", "v")
        requestBuilder.addHeader("213", "lr")

        requestBuilder.addHeader("TrWth", "wiz")
        requestBuilder.addHeader("ru", "uil")

        requestBuilder.addHeader(1, "skip_clickdaemon_host")
        requestBuilder.addHeader(2, "pos")
        requestBuilder.addHeader(0, "hs")
        return requestBuilder
    }

    private suspend fun submitSuggest(suggestType: String, queryText: String?): Result<SuggestResponse> {
        return runCatching {
            val httpRequest = this.buildRequest(suggestType, queryText)
            httpRequest.streamResponse = true
            // Running execute on Dispatchers.IO keeps the blocking network call off the caller's
            // thread.
            withContext(Dispatchers.IO) { httpRequest.execute(SuggestResponse::class.java) }
        }
    }

    /**
     * Fixes the path segment to suggest-endings and requires a non-null query.
     */
    @JvmName("fetchEndings")
    suspend fun fetchEndings(queryText: String) = submitSuggest("suggest-endings", queryText)

    /** [submitSuggest] for the Java continuation that resumes it (LoadResultContinuation). */
    @JvmName("fetchSuggest")
    suspend fun fetchSuggest(suggestType: String, queryText: String?) = submitSuggest(suggestType, queryText)
}
