/*
 * Singleton AppUtils value that prints as Undo and equals only itself.
 */
package ai.tabs

import app.util4.AppUtils

object UndoState : AppUtils() {
    override fun equals(other: Any?): Boolean = other is UndoState

    override fun hashCode(): Int = -1921507478

    override fun toString() = "Undo"
}
