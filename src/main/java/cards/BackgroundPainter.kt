package cards

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** A drawBehind block that fills the whole area with a colour (packed); kind is the merged lambda's. */
@Suppress("UNUSED_PARAMETER")
fun BackgroundPainter(color: Long, kind: Int): (DrawScope) -> Unit = { it.drawRect(Color(color.toULong())) }
