/*
 * Dispatches a back press on the kind tag fixed by the constructor: 0 forwards to a helper's back
 * action, 1 hands this callback to a block.
 */
package app.inject

import androidx.activity.OnBackPressedCallback

/** Back-press callback that runs either the helper's back action or a given block. */
class BackPressCallback : OnBackPressedCallback {
    val kind: Int
    val target: Any

    constructor(helper: WindowInsetsHelper) : super(true) {
        kind = 0
        target = helper
    }

    constructor(block: (BackPressCallback) -> Unit) : super(true) {
        kind = 1
        target = block
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        if (kind == 0) {
            val h = target as WindowInsetsHelper
            // The helper's callback is read at press time, so a later reassignment takes effect;
            // when it is null the press does nothing.
            h.backCallback?.invoke()
        } else {
            (target as (BackPressCallback) -> Unit).invoke(this)
        }
    }
}
