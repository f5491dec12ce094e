package app.ai3

import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.core.graphics.ColorUtils
import com.yandex.passport.common.util.PassportUiUtils
import diff.DiffEdit

/**
 * The AI fix's marking of its edits in the corrected text (SuggestionHighlighter): each edit's new
 * range takes the main colour as its text colour and, with a spanAlpha above 0, the background
 * colour at that alpha. Ranges are clamped to the text.
 */
internal fun PassportUiUtils.Companion.highlightSpans(
    sourceText: String,
    edits: List<DiffEdit>,
    spanMainColor: Int,
    spanBgColor: Int,
    spanAlpha: Float,
): SpannableString {
    val result = SpannableString(sourceText)
    val background = ColorUtils.setAlphaComponent(spanBgColor, (spanAlpha * 255).toInt().coerceIn(0, 255))
    for (edit in edits) {
        val end = edit.end.coerceIn(0, result.length)
        val start = edit.start.coerceIn(0, end)
        result.setSpan(ForegroundColorSpan(spanMainColor), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (spanAlpha > 0f) {
            result.setSpan(BackgroundColorSpan(background), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return result
}
