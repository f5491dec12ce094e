@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.selection

import androidx.compose.foundation.text.getParagraphBoundary
import androidx.compose.ui.text.TextRange
import app.settings.ui.BoundaryFinder

/**
 * The boundaries a dragged selection snaps to: DEFAULT the word around an offset, ALTERNATE its
 * paragraph. Each finder packs the boundary as SettingsUiUtils.anchorFor reads it: start in the
 * high 32 bits, end in the low.
 */
object SelectionMode {
    @JvmField
    val DEFAULT = BoundaryFinder { offset, info -> pack(info.textLayoutResult.getWordBoundary(offset)) }

    @JvmField
    val ALTERNATE = BoundaryFinder { offset, info -> pack(info.inputText.getParagraphBoundary(offset)) }

    private fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
}
