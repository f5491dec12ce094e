/*
 * Singleton state set while an autocorrect request is running.
 */
package ai.tabs

import app.util4.AppUtils

object ProgressState : AppUtils() {
    override fun equals(other: Any?): Boolean = other is ProgressState

    override fun hashCode(): Int = -1427941965

    override fun toString(): String = "Progress"
}
