package app.dispatch

import app.preview.PreviewModel

/**
 * A no-argument action picked by [kind] over its [target] (app.search.compose.SwitchedSupplier kind 20 makes one for
 * a theme preview): kind 3 dismisses the preview (PreviewModel.dismissPreview). Guess from the caller's types.
 */
class SwitchedAction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (target as PreviewModel).dismissPreview()
            else -> throw IllegalArgumentException("no such kind: $kind")
        }
    }
}
