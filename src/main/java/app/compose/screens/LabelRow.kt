package app.compose.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A clickable row of an icon and a label, for Java callers that hold the composer. */
object LabelRow {
    /**
     * The row: [icon] then the [label] composable (composer, changed), on [containerColor] (packed),
     * running [onClick]. Bit 4 of defaults leaves the content colour to the container's, bit 5 the
     * shape rectangular.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Row(
        onClick: Function0<*>,
        modifier: Modifier,
        icon: ImageVector,
        containerColor: Long,
        contentColor: Long,
        shape: Shape?,
        label: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val row: @Composable () -> Unit = {
            val container = Color(containerColor.toULong())
            Surface(
                onClick = { onClick() },
                modifier = modifier,
                shape = if (defaults and 32 != 0 || shape == null) RectangleShape else shape,
                color = container,
                contentColor = if (defaults and 16 != 0) contentColorFor(container)
                else Color(contentColor.toULong()),
            ) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(icon, null)
                    Spacer(Modifier.width(16.dp))
                    (label as @Composable () -> Unit)()
                }
            }
        }
        (row as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
