package n0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

/** compose-ui-graphics' DrawScope under the shrunk name the code casts to (`n0.d_2`). */
typealias d_2 = DrawScope

/** The scope's draw context (`import n0.b0`). */
fun DrawScope.b0(): DrawContext = drawContext

/** The canvas the context draws into (`import n0.q`). */
fun DrawContext.q(): Canvas = canvas
