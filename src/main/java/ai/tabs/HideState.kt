package ai.tabs

import kotlin.jvm.internal.k_2

/**
 * Singleton state; equal only to HideState, with a fixed hashCode.
 */
object HideState : k_2() {
    override fun equals(other: Any?): Boolean = other is HideState

    override fun hashCode(): Int = -1921899576

    override fun toString(): String {
        return "Hide"
    }
}
