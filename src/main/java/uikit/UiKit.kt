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

    /** A screen's title bar: topbar.ComposeExtras.TitleBar (the same arguments). */
    @JvmStatic
    fun titledScreen(titleRes: Int?, backDescriptionRes: Int, containerColor: Long, contentColor: Long, actions: Any?, onBack: Any?,
                     composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        topbar.ComposeExtras.TitleBar(titleRes, backDescriptionRes, containerColor, contentColor, actions, onBack, composer, changed, defaults)
}
