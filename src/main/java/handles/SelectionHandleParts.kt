@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package handles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleIcon
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.selection.drawSelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import app.keyboard.util.KeyboardUiUtils

// The pieces of compose foundation's selection handle (AndroidSelectionHandles) that KeyboardUiUtils'
// SelectionHandle and ToggleDivider (= SelectionHandleIcon) name under these names: the handle's
// semantics, its popup content, its draw modifier and the two restart lambdas.

/** DpSize.Unspecified, packed (the handle's default minimum touch target size). */
private const val UNSPECIFIED_SIZE = 9205357640488583168L

/** The handle's semantics: which handle, where, its anchor side, and whether it is visible. */
internal fun HandleSemantics(state: OffsetProvider, isStartHandle: Boolean, isLeft: Boolean): (SemanticsPropertyReceiver) -> Unit = {
    val position = state.provide()
    it[SelectionHandleInfoKey] = SelectionHandleInfo(
        handle = if (isStartHandle) Handle.SelectionStart else Handle.SelectionEnd,
        position = position,
        anchor = if (isLeft) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
        visible = position.isSpecified,
    )
}

/**
 * The handle popup's content: the handle icon, inside a row of the minimum touch target size when one
 * is given (size: a packed DpSize), with the view configuration of the composition it came from.
 */
internal fun HandleContent(settings: ViewConfiguration, size: Long, isLeft: Boolean, modifier: Modifier, state: OffsetProvider):
    @Composable () -> Unit = {
    CompositionLocalProvider(LocalViewConfiguration provides settings) {
        if (size != UNSPECIFIED_SIZE) {
            val width = Dp(Float.fromBits((size shr 32).toInt()))
            val height = Dp(Float.fromBits((size and 0xffffffffL).toInt()))
            Row(
                horizontalArrangement = if (isLeft) Arrangement.Absolute.Right else Arrangement.Absolute.Left,
                modifier = modifier.requiredSizeIn(minWidth = width, minHeight = height),
            ) {
                SelectionHandleIcon(Modifier, { state.provide().isSpecified }, isLeft)
            }
        } else {
            SelectionHandleIcon(modifier, { state.provide().isSpecified }, isLeft)
        }
    }
}

/** The handle icon's drawing (drawSelectionHandle): drawn while iconVisible answers true. */
@Suppress("UNCHECKED_CAST")
internal fun HandleDrawModifier(iconVisible: Function0<Any?>, isLeft: Boolean): Modifier =
    Modifier.drawSelectionHandle(iconVisible as () -> Boolean, isLeft)

/** SelectionHandle's restart lambda. */
internal fun HandleRestart(
    state: OffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean, size: Long,
    lineHeight: Float, modifier: Modifier, changed: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    KeyboardUiUtils.SelectionHandle(
        state, isStartHandle, direction, handlesCrossed, size, lineHeight, modifier, composer, updateChangedFlags(changed or 1)
    )
}

/** SelectionHandleIcon's (ToggleDivider's) restart lambda. */
internal fun HandleIconRestart(modifier: Modifier, iconVisible: Function0<Any?>, isLeft: Boolean, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> KeyboardUiUtils.ToggleDivider(modifier, iconVisible, isLeft, composer, updateChangedFlags(changed or 1)) }
