/*
 * Fetches the picker's answer for one piece of text: load() chooses a request by the content type
 * and measures it from a start reading of the nano clock. It reports that time to the repository's
 * analytics and returns the answer. Any failure is reported as an error tagged with the type's tab
 * name and then rethrown, so callers still see it.
 */
package app.ai3

import app.ai.picker.AnswerContent
import app.ai.picker.EmojiContentType
import app.ai.picker.PickerBaseItem
import app.ai.picker.RewriteContentType
import app.ai.picker.SuggestContentType
import app.ai.picker.WriteContentType
import app.ai2.AiFeatureTracker
import time.Deadline
import time.NanoClock

class ContentLoader(
    val repository: FixUtils,
    val contentType: PickerBaseItem,
    val text: String,
    val modelName: String,
) {
    /**
     * Load time is tracked only when the request succeeds, because a throw goes straight to the
     * error report.
     */
    fun load(): AnswerContent {
        return try {
            val x = (NanoClock.elapsedNanos())
            val answer = when (contentType) {
                EmojiContentType -> AnswerContent (
                    text = repository.client.request(
                        action = "emoji",
                        text = text,
                        modelMap = mapOf("model" to modelName),
                    ),
                    edits = null,
                )

                // Write mode sends no model map, so modelName has no effect for this type.
                WriteContentType -> AnswerContent (
                    text = repository.client.request(
                        action = "write",
                        text = text,
                    ),
                    edits = null,
                )

                // Suggestions come whole from applyFix. This is the only branch whose edits are
                // not set to null here.
                SuggestContentType -> repository.applyFix(
                    text = text,
                    modelName = modelName,
                )

                RewriteContentType -> AnswerContent (
                    text = repository.client.request(
                        action = "rewrite",
                        text = text,
                        modelMap = mapOf("model" to modelName),
                    ),
                    edits = null,
                )
            }

            repository.analytics.trackLoadTime(
                contentType = contentType,
                timeMillis = Deadline.timeoutOf(x).toMillis(),
            )
            answer

        } catch (e: Throwable) {
            // report the failed load together with the tab it was meant for
            val analytics = repository.analytics
            val tab = AiFeatureTracker.tabName(contentType)
            val reporter = analytics.reporter
            val params = reporter.createParams()
            params.put("tab", tab)
            reporter.reportError(false, "ai_assistant", "load_content", params, e)
            // Rethrowing after the report keeps the failure visible to the caller.
            throw e
        }
    }
}
