package app.layout

import androidx.compose.runtime.MutableState as Y_2
import placement.PlacementContext

/**
 * Wraps ApplyChildrenLambda so all items, then extras, are placed while the context's
 * motionFramePlacement flag is true; the flag is then set back to false and stateHolder's value is
 * read.
 */
class ScopedApplyLambda(
    private val stateHolder: Y_2,
    private val items: ArrayList<LayoutItem>,
    private val extras: List<LayoutItem>,
    private val isVisible: Boolean,
) : (PlacementContext) -> Unit {
    override fun invoke(p1: PlacementContext) {
        val apply = ApplyChildrenLambda(items, extras, isVisible)
        // Items are placed with the motion frame placement flag raised.
        p1.motionFramePlacement = true
        apply.invoke(p1)
        p1.motionFramePlacement = false
        stateHolder.value
    }
}
