package ai.tabs

import kotlin.jvm.internal.k_2

/**
 * Set on a failed request; enabled is isAutoEnabled or forceShow then.
 */
data class FlagState(
    val enabled: Boolean,
) : k_2() {
}
