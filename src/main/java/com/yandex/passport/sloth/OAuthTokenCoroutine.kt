/*
 * Turns an OAuth fragment URL into a SlothAuthSdkResult event and blocks loading while it does so.
 * On any failure it unblocks loading and, if the tracker is enabled, reports the error message.
 */
package com.yandex.passport.sloth

import com.yandex.passport.common.url.UrlHelper2
import com.yandex.passport.data.network.EnumLabels
import java.util.Collections
import kotlin.coroutines.cancellation.CancellationException

internal class OAuthTokenCoroutine(
    private val slothRedux: SlothSource,
    private val fragmentUrl: String
) {
    suspend operator fun invoke(){
        slothRedux.performers.dispatch(BlockOnLoading(true))
        try {
            // Only these three keys are read. A missing access_token or token_type fails its cast,
            // and a missing or non-numeric expires_in throws.
            val params = UrlHelper2.extractParams(fragmentUrl, setOf("access_token", "token_type", "expires_in"))
            slothRedux.performers.sendEvent(SlothAuthSdkResult(
                accessToken = params["access_token"] as String,
                tokenType = params["token_type"] as String,
                expiresIn = (params["expires_in"] as String?)?.toLong()!!)
            )
        } catch (ex: Exception) {
            // Rethrown so that coroutine cancellation is not handled as a parse error.
            if (ex is CancellationException) throw ex
            slothRedux.performers.dispatch(BlockOnLoading(false))
            val reporter = slothRedux.webAmReporter
            // A null message is reported as an empty string.
            val errorParams = Collections.singletonMap("error", ex.message ?: "")
            val tracker = reporter.tracker
            if (tracker.isEnabled()) {
                // the event name is looked up by the event's index
                val eventName = "sloth.reportWebAmEvent.".plus(EnumLabels.label(5))
                tracker.reporter.reportEvent(eventName, errorParams)
            }
        }
    }
}
