package com.yandex.passport.common.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import app.compose.composed

/** The settings dialogs' window, in the compiled form their callers use. */
object DialogUtils {
    /**
     * A dialog window holding [content] (a composable lambda) that asks [onDismiss] to close it on a
     * back press or a tap outside; the window's properties are the library's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dialog(onDismiss: () -> Any?, content: Any, composer: Composer, changed: Int) {
        composed(composer) {
            Dialog(onDismissRequest = { onDismiss() }, content = content as @Composable () -> Unit)
        }
    }
}
