/*
 * Binds a one-argument callback to a captured Boolean so it can run with no arguments. The stored
 * flag never changes, so every call sends the same negated value.
 */
package app.ui.compose

/**
 * Invokes the wrapped callback with the negation of the captured flag.
 */
class NegatedInvokeLambda : () -> Unit {
    @JvmField val callback: (Any?) -> Unit
    @JvmField val flag: Boolean
    @JvmField val mode: Int

    constructor(callback: (Any?) -> Unit, flag: Boolean, mode: Int) {
        this.mode = mode
        this.callback = callback
        this.flag = flag
    }

    /**
     * mode only chooses between two identical branches; with flag = true, every call is
     * callback(false).
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                val negated = flag.not()
                callback.invoke(negated)
            }
            else -> {
                val negated = flag.not()
                callback.invoke(negated)
            }
        }
    }
}
