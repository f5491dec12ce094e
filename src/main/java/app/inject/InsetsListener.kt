package app.inject

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.DispatchLambda4

/**
 * Waits for the first window insets of the activity's root view (WindowInsetsHelper.whenInsetsReady):
 * publishes them as the safe area, runs the callback once, and removes itself. holder.element remembers
 * that it ran.
 */
class InsetsListener(
    private val holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    private val helper: WindowInsetsHelper,
    private val callback: DispatchLambda4,
    private val kind: Int,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (holder.element == null) {
            holder.element = true
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
            insets.toWindowInsets()?.let { helper.updateSafeArea(it) }
            callback.invoke()
        }
        return insets
    }
}

/** Waits (on the activity's lifecycle scope) until the activity has a decor view, then waits for its insets. */
suspend fun waitForInsets(helper: WindowInsetsHelper, callback: DispatchLambda4) {
    while (WindowInsetsHelper.rootGroup(helper.activity) == null) {
        kotlinx.coroutines.delay(16)
    }
    helper.whenInsetsReady(callback)
}
