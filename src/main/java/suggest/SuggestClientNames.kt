package suggest

import app.di.HttpClientRequest
import com.yandex.suggest.SuggestResponse
import com.yandex.suggest.json.SuggestResponseAdapter
import java.io.ByteArrayInputStream
import java.io.InputStream
import voice.prefs.items.PreferenceItemFactory

/** A new request to url (the request factory that SuggestClient is handed). */
internal fun PreferenceItemFactory.newRequest(url: String): HttpClientRequest = createPreference(url)

/**
 * Runs the request (a status other than 2xx throws HttpException) and reads its JSON body as a
 * suggest response (SuggestResponseAdapter), streamed or read whole.
 */
@Suppress("UNUSED_PARAMETER")
internal fun HttpClientRequest.execute(type: Class<SuggestResponse>): SuggestResponse {
    val response = executeWithCheck()
    val body = response.fourth as InputStream? ?: ByteArrayInputStream(response.second as ByteArray? ?: ByteArray(0))
    return body.use { SuggestResponseAdapter().parse(it) }
}
