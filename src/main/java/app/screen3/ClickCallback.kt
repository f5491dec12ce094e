package app.screen3

/**
 * A callback run when a fullscreen element has closed (FullscreenElement.close): kind 8 runs the
 * action that was waiting for the close (TaskDispatcher kind 21).
 */
class ClickCallback(@JvmField val kind: Int, private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
