/*
 * Discards its argument after a cast: kind 0 expects a PlacementScope and returns Unit, other
 * kinds expect a Number and return null.
 */
package app.layout

import androidx.compose.ui.layout.Placeable.PlacementScope as PlacementContext

class NoOpLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return if (kind == 0) {
            p1 as PlacementContext
            Unit
        } else {
            (p1 as Number).toInt()
            null
        }
    }

    companion object {
        val UNIT_INSTANCE = NoOpLambda(0)
        val NULL_INSTANCE = NoOpLambda(1)
    }
}
