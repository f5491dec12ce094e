package util

import androidx.compose.ui.text.TextRange

/** Compose text's TextRange(start, end), under the name the swipe-typing page uses. */
object TextRanges {
    @JvmStatic
    fun range(start: Int, end: Int): TextRange = TextRange(start, end)
}
