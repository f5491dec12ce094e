package D0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** compose-ui's draw scope of a layout node under the shrunk name the draw blocks cast to (`D0.M_2`): a ContentDrawScope. */
typealias M_2 = ContentDrawScope

/** drawContent(), under its shrunk name (`import D0.a`). */
fun ContentDrawScope.a() = drawContent()
