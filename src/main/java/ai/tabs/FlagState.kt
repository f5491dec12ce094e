/*
 * UI state holding an enabled flag, set after a failed autocorrect request.
 */
package ai.tabs

import app.util4.AppUtils

data class FlagState(
    val enabled: Boolean,
) : AppUtils() {
}
