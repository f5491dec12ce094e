package drawing

/** Compose graphics' CanvasDrawScope (a draw scope over a given canvas, density, direction and size). */
typealias DrawScopeImpl = androidx.compose.ui.graphics.drawscope.CanvasDrawScope
