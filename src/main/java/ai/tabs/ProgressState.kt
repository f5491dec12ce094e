package ai.tabs

import kotlin.jvm.internal.k_2

/**
 * Set before an autocorrect request starts its IO call.
 */
object ProgressState : k_2() {
    override fun equals(other: Any?): Boolean = other is ProgressState

    override fun hashCode(): Int = -1427941965

    override fun toString(): String = "Progress"
}
