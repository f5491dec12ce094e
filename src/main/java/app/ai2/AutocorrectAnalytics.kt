package app.ai2

import app.fix.FixCleared
import app.fix.FlagCleared
import app.fix.FlagValue
import app.fix.FullTextFix
import app.metrics.DictionaryErrorReporter
import app.metrics.EventReporter
import app.util4.AppUtils
import report.Reporter

/**
 * The AI fix (autocorrect) events: what the fix button and suggestions did (reportAction), and
 * each fix offered (reportFix), under "ai" like the other assistant features. Load failures go
 * through [fixSender] (AutocorrectLoad). Only lengths and counts of the text are reported, never
 * the text itself.
 */
class AutocorrectAnalytics(
    private val analytics: EventReporter,
    @JvmField val fixSender: DictionaryErrorReporter,
    private val reporter: Reporter,
) {

    fun reportAction(action: AppUtils) {
        analytics.reportEventMap(
            "ai",
            mapOf("feature_action" to mapOf("feature" to "fix", "clicked" to actionName(action)))
        )
    }

    /** An AI fix request was sent. */
    fun reportProgress() {
        analytics.reportEventMap("ai", mapOf("feature_action" to mapOf("feature" to "fix", "request" to "sent")))
    }

    /** An AI fix request ended: [success] when an answer with text came back. */
    fun reportRequest(success: Boolean) {
        analytics.reportEventMap(
            "ai",
            mapOf("feature_action" to mapOf("feature" to "fix", "request" to if (success) "answered" else "failed"))
        )
    }

    /** [kind] is FullTextFix or WordFix; [count] the edits offered for [text], [fixed] the fixed text if any. */
    fun reportFix(kind: Any, count: Int, text: String, fixed: String?) {
        val params = mutableMapOf<String, Any?>(
            "type" to if (kind == FullTextFix.INSTANCE) "full_text" else "word",
            "count" to count,
            "text_length" to text.length,
        )
        if (fixed != null) {
            params["fixed_length"] = fixed.length
        }
        analytics.reportEventMap("ai", mapOf("fix_shown" to params))
    }

    companion object {
        fun actionName(action: AppUtils): String = when (action) {
            is FlagValue -> if (action.enabled) "button_expanded" else "button_collapsed"
            FixCleared -> "undo_shown"
            FlagCleared -> "suggest_shown"
            else -> action.toString()
        }
    }
}
