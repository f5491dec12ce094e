package A

import androidx.compose.ui.graphics.drawscope.DrawScope

/** foundation's draw block (a function of the draw scope) under its shrunk name (`A.a_2`), as drawBehind runs it before the content. */
typealias a_2 = (DrawScope) -> Unit
