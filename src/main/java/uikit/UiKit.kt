package uikit

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Compose values and modifiers of the account screens, in the forms their callers hold. */
object UiKit {
    /** [value] sp, packed (TextUnit's value). */
    @JvmStatic
    fun sp(value: Int): Long = unitsupport.ComposeHelpers.sp(value)

    /** The modifier clipped to [shape]. */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
