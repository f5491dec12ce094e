/*
 * Rewrites the field's current text with an answer's edits, highlights each changed span, and
 * commits the result back through the input helper with the cursor shifted to match. When the
 * answer already equals the current text, nothing is committed and null is returned.
 */
package app.ai3

import app.ai.picker.AnswerContent
import app.assistant.tab.InputTextHelper
import com.yandex.passport.common.util.PassportUiUtils
import diff.DiffEdit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuggestionHighlighter(
    val state: IndexedLazy,
    val maxLength: Int?,
    val request: AnswerContent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> CharSequence? {
    /** Run as the block of withContext (SuggestViewModel): the highlighted text, or null. */
    override suspend fun invoke(scope: CoroutineScope): CharSequence? = highlight()

    fun highlight(): CharSequence? {
        val context = (state.inputHelper.value as InputTextHelper).run {
            refreshExtractedText()
            getCurrentText()
        }

        // The cursor starts at maxLength, or at the end of the text when maxLength is null.
        var offset = maxLength ?: context.length
        val result = mutableListOf<DiffEdit>()

        if (request.text == context) {
            return null
        } else {
            var length = 0
            var suggest = context

            // Each edit carries old-text bounds and new-text bounds. length holds the net growth
            // from earlier edits and shifts the old bounds by that amount, so edits must arrive in
            // ascending order. For example, on "abc" with new text "aXYc", old 1..2 and new 1..3
            // give "aXYc" with growth 1, and a cursor at 3 moves to 4.
            request.edits?.forEach {
                val inst = it.start
                val response = request.text.substring(inst, it.end)

                val rst = suggest.length.run {
                    val left = it.oldStart + length
                    val right = it.oldEnd + length
                    // Bounds past the end of the partly rewritten text are clamped to its length.
                    val safeLeft = if (left > this) this else left
                    val safeRight = if (right > this) this else right
                    safeLeft to safeRight
                }

                suggest = suggest.substring(0, rst.first) + response + suggest.substring(rst.second)
                result.add(it.copy(start = rst.first, end = rst.first + response.length))

                val commitDiff = (it.end - it.start) - (it.oldEnd - it.oldStart)
                length += commitDiff
                // shift the cursor by the size change of edits that end before it
                if (offset > it.oldEnd) offset += commitDiff
            }

            val spannable = PassportUiUtils.highlightSpans(
                sourceText = suggest,
                edits = result,
                spanMainColor = state.index,
                spanBgColor = state.index,
                spanAlpha = 0f,
            )

            // Pending suggestions are cleared before the highlighted text is committed, and the
            // commit's result is what highlight returns.
            with(state.inputHelper.value as InputTextHelper) {
                onSuggestions(listOf<Any?>())
                return commitText(spannable, offset, false)
            }
        }
    }
}
