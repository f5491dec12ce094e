@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sheets

import androidx.compose.material3.SheetState

/**
 * What runs when a modal bottom sheet's hide ends ([kind] 0), finished or cancelled: a sheet that is
 * no longer visible calls [onHidden] (the sheet's dismiss request).
 */
class HiddenCallback(
    private val state: Any,
    private val onHidden: Function0<*>,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 0 && !(state as SheetState).isVisible) {
            onHidden.invoke()
        }
    }
}
