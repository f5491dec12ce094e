package suggest.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The keyboard dialog's sheet callback: hands each slide offset to [onSliding], and each settled
 * state to [onExpanded] (STATE_EXPANDED) or [onCollapsed] (STATE_COLLAPSED, STATE_HIDDEN). Their
 * argument says whether the user's drag brought the sheet there (as against a call of setState).
 */
class DialogSheetCallback(
    private val onSliding: (Any?) -> Any?,
    private val onExpanded: (Any?) -> Any?,
    private val onCollapsed: (Any?) -> Any?,
) : BottomSheetBehavior.BottomSheetCallback() {

    private var dragged = false

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> dragged = true
            BottomSheetBehavior.STATE_EXPANDED -> {
                onExpanded(dragged)
                dragged = false
            }
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                onCollapsed(dragged)
                dragged = false
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        onSliding(slideOffset)
    }
}
