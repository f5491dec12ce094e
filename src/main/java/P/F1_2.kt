@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package P

import androidx.compose.material3.SheetState

/**
 * What runs when a modal bottom sheet's settle step ends ([kind] 1): a sheet that settled hidden asks
 * [onDismiss] (when given) to dismiss it.
 */
class F1_2(
    private val state: Any,
    private val onDismiss: Function0<*>?,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 1 && !(state as SheetState).isVisible) {
            onDismiss?.invoke()
        }
    }
}
