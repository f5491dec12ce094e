package ai.events

import app.fix.FullTextFix
import app.fix.WordFix
import app.util4.AppUtils

/*
 * The AI fix events that the suggestion panel's click handler (app.suggest2.PanelClickListener)
 * reports through AutocorrectAnalytics: the actions (reportAction, named by toString) and the
 * kinds of fix shown (reportFix: the whole text reverted, or one word's fix removed/applied).
 */

/** The fix kind of an undo of the whole text's fix. */
val RevertMode: Any
    get() = FullTextFix.INSTANCE

/** The fix kind of a single fix applied from the panel. */
val RemoveMode: Any
    get() = WordFix.INSTANCE

/** The fix button was clicked to apply the fixes again; [wasLoading]: a request was still running. */
data class RetryClicked(val wasLoading: Boolean) : AppUtils() {
    override fun toString(): String = "retry_clicked"
}

/** The undo of the applied fixes was clicked. */
class RevertAction private constructor(private val name: String) : AppUtils() {
    override fun toString(): String = name

    companion object {
        @JvmField
        val CLICKED = RevertAction("undo_clicked")
    }
}

/** A single fix was clicked in the panel. */
class RemoveAction private constructor(private val name: String) : AppUtils() {
    override fun toString(): String = name

    companion object {
        @JvmField
        val CLICKED = RemoveAction("suggest_clicked")
    }
}
