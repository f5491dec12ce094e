package app.ui.compose

import semantics.FullscreenElement
import semantics.TryAutoLoginContinuation

/**
 * Sets [TryAutoLoginContinuation.stateKey] to Unit on the receiver.
 */
object ResetStateLambda : (FullscreenElement) -> Unit {
    /**
     * Writes Unit under the shared state key, replacing any value already stored there.
     */
    override fun invoke(p1: FullscreenElement) {
        val key = TryAutoLoginContinuation.stateKey
        p1.set(key, Unit)
    }
}
