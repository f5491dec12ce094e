package androidx.compose.runtime

/**
 * A remembered disposable effect under its shrunk name (Compose's DisposableEffect implementation,
 * private in the runtime): the effect runs when remembered, and its result is disposed when the
 * composition forgets it.
 */
class F_2(private val effect: (Any?) -> Any?) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = effect(DisposableEffectScope()) as DisposableEffectResult
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {
        // Never remembered, so there is nothing to dispose.
    }
}
