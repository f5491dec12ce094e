/*
 * Placement block that places every main item first, then every extra item, all with the same
 * visibility flag.
 */
package app.layout

import placement.PlacementContext

class ApplyChildrenLambda(
    private val items: ArrayList<LayoutItem>,
    private val extraItems: List<LayoutItem>,
    private val isVisible: Boolean,
) : (PlacementContext) -> Unit {
    override fun invoke(p1: PlacementContext) {
        for (item in items) {
            item.place(p1, isVisible)
        }
        for (item in extraItems) {
            item.place(p1, isVisible)
        }
    }
}
