package effect

import androidx.activity.ComponentDialog
import androidx.compose.runtime.DisposableEffectResult
import compose.callLibrary

/**
 * What a compose dialog's show effect leaves for when it leaves the composition (kind 2, the dialog
 * window): the dialog is dismissed and its content composition disposed.
 */
class DialogDisposableResult(val kind: Int, val dialog: ComponentDialog) : DisposableEffectResult {
    override fun dispose() {
        dialog.dismiss()
        dialog.callLibrary("disposeComposition", arrayOf())
    }
}
