package metrics

/**
 * widthHint and gravity may be null; every other field always holds a value.
 */
data class LayoutMetrics(val startX: Int, val startY: Int, val width: Int, val widthHint: Int?, val marginStart: Int, val marginEnd: Int, val gravity: Int?)
