package app.inject

import analytics.Analytics
import app.storage.DoubleStoredValue
import app.ui.DispatchLambda4
import android.os.Build
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Publishes the activity window's safe-area insets as stored values.
 */
class WindowInsetsHelper(@JvmField val activity: ComponentActivity, val analytics: Analytics) {
    @JvmField
    var backCallback: (() -> Any?)? = null
    @JvmField
    var backCallbackWrapper: BackPressCallback? = null

    var originalOrientation = activity.requestedOrientation

    /**
     * Both safe-area values read 0.0 until insets are first applied.
     */
    init {
        analytics.store
            .values()
            .setDefaults(DoubleStoredValue("safe_area_top", 0.0), DoubleStoredValue("safe_area_bottom", 0.0))
    }

    companion object {
        @JvmStatic
        fun rootGroup(activity: ComponentActivity): ViewGroup? = activity.window?.decorView as? ViewGroup

        /** The activity's content view (android.R.id.content), where a shown screen is added; null before setContentView. */
        @JvmStatic
        fun findContentView(activity: ComponentActivity): ViewGroup? = activity.findViewById(android.R.id.content)
    }

    fun updateSafeArea(insets: WindowInsets) {
        val density = activity.resources.displayMetrics.density
        // Pixels over density give dp, e.g. 72 px at density 3.0 stores 24.0.
        analytics.store.values().set(DoubleStoredValue("safe_area_top", insets.systemWindowInsetTop / density.toDouble()))
        // Below API 26 the bottom value is not written here and keeps its previous value; there the
        // shown screen's view is padded by the navigation bar's height instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            analytics.store.values().set(DoubleStoredValue("safe_area_bottom", insets.systemWindowInsetBottom / density.toDouble()))
        }
    }

    fun whenInsetsReady(callback: DispatchLambda4) {
        val group = rootGroup(activity)
        // Without a decor view, waiting is handed to a coroutine on the activity's lifecycle
        // scope.
        if (group == null) {
            activity.lifecycleScope.launch { waitForInsets(this@WindowInsetsHelper, callback) }
            return
        }
        val holder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val insets = group.rootWindowInsets
        // Root insets are null while the view is not attached to a window.
        if (insets == null) {
            // Insets are not available yet; wait until they are dispatched to the view.
            val listener = InsetsListener(holder, this, callback, 0)
            ViewCompat.setOnApplyWindowInsetsListener(group, listener)
            ViewCompat.requestApplyInsets(group)
        } else {
            updateSafeArea(insets)
            // The callback runs synchronously only when insets are already available.
            callback.invoke()
        }
    }
}
