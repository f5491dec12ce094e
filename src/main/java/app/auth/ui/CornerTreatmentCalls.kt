package app.auth.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// The calls CornerTreatment's kinds make, in the form they are written there, each forwarding to the library call.

/** Kind 17: the animated value written into the float state. */
internal fun MutableFloatState.update(value: Float) {
    floatValue = value
}

/** Kind 24: the focus cleared on the keyboard action (the compiled call's direction and refresh flag are the library's defaults). */
internal fun FocusManager.clear(@Suppress("UNUSED_PARAMETER") focusDirection: Int, force: Boolean, @Suppress("UNUSED_PARAMETER") refreshFocusEvents: Boolean) {
    clearFocus(force)
}

/** Kind 21: LazyListScope.items with the item content as a compiled composable lambda. */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType, app.flags.uncheckedCast<@Composable LazyItemScope.(Int) -> Unit>(itemContent))

/** The last kind: a Dp value (in dp) rounded to whole pixels at this density. */
internal fun Density.toPixels(dp: Float): Int = Dp(dp).roundToPx()
