/*
 * Singleton AppUtils state that prints as Hide and equals only HideState.
 */
package ai.tabs

import app.util4.AppUtils

object HideState : AppUtils() {
    override fun equals(other: Any?): Boolean = other is HideState

    override fun hashCode(): Int = -1921899576

    override fun toString(): String {
        return "Hide"
    }
}
