// Stand-in: the maker's UI library's section card (not on the class path), as the account hubs call it.
@file:JvmName("SectionCards")

package X6

// Stand-in (see c_2): the settings-style section card the account hubs wrap their content in.

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editor.compose.WindowInsetsSides

/**
 * A full-width card on the surface-container colour whose corners are rounded on the given sides
 * (a card of a group: TOP for the first, BOTTOM for the last, TOP_AND_BOTTOM alone, NONE between),
 * raised by [elevation] dp. defaults: bit 0 modifier, bit 2 elevation (0) keep their defaults.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("SectionCard")
fun sectionCard(modifier: Modifier?, sides: WindowInsetsSides?, elevation: Float, content: Function2<Composer, Int, Any?>, defaults: Int) {
    val top = if (sides == WindowInsetsSides.TOP || sides == WindowInsetsSides.TOP_AND_BOTTOM) 16.dp else 4.dp
    val bottom = if (sides == WindowInsetsSides.BOTTOM || sides == WindowInsetsSides.TOP_AND_BOTTOM) 16.dp else 4.dp
    val base = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
    Surface(
        modifier = base.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = top, topEnd = top, bottomStart = bottom, bottomEnd = bottom),
        color = MaterialTheme.colorScheme.surfaceContainer,
        shadowElevation = if (defaults and 4 != 0) 0.dp else elevation.dp,
        content = content as @Composable () -> Unit,
    )
}
