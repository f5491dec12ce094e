/*
 * Keeps a popup aligned with its anchor until the calling coroutine stops being active.
 */
package ui.dispatch

import frame.FramePolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * Waits for each frame and repositions the popup whenever its anchor has moved on screen.
 */
suspend fun CoroutineScope.trackPopupPosition(popupContainer: PopupView) {
    while (isActive) {
        val context = currentCoroutineContext()
        if (context[FramePolicy.Key] != null) {
            throw ClassCastException()
        }
        androidx.compose.runtime.w_2.p(context).p(DispatchLambda.SINK_1)
        // The popup's location array is reused. The old coordinates are read out before
        // getLocationOnScreen overwrites the array in place, so after the comparison it already
        // holds the new position.
        val locationOnScreen = popupContainer.location
        val oldX = locationOnScreen[0]
        val oldY = locationOnScreen[1]

        popupContainer.anchor.getLocationOnScreen(locationOnScreen)
        if (oldX != locationOnScreen[0] || oldY != locationOnScreen[1]) {
            popupContainer.repositionPopup()
        }
    }
}
