package ai.tabs

import kotlin.jvm.internal.k_2

/**
 * Singleton state; equal only to UndoState, with a fixed hashCode.
 */
object UndoState : k_2() {
    override fun equals(other: Any?): Boolean = other is UndoState

    override fun hashCode(): Int = -1921507478

    override fun toString() = "Undo"
}
