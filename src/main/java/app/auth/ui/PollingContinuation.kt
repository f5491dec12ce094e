/*
 * Derives a rate from the label's length and the action's expiry, and stores it both as the
 * action's count and as the state's index. The page is reread after each 200 ms delay, so a page
 * change made elsewhere, or a page that is not an ExtendedAction, ends the loop. Cancelling the
 * coroutine stops it at the delay.
 */
package app.auth.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.updateAndGet

// Recomputes the rate every 200 ms for as long as both texts of the current action differ.
suspend fun GymViewModel.pollingContinuation() {
    val initial = mutableState.value.page
    var current: GymState = initial

    while (true) {
        if (current is ExtendedAction && current.url.normalizeWord() != current.label.normalizeWord()) {
            val text = current.label
            val rate = text.length.perMinuteRate(current.expiry)
            val newAction = current.copy(
                count = rate,
            )
            mutableState.updateAndGet {
                it.copy(
                    page = newAction,
                    index = rate,
                )
            }

            delay(200)

            current = mutableState.value.page
        } else {
            break
        }
    }
}
