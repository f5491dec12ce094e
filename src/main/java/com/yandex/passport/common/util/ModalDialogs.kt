package com.yandex.passport.common.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.Dialog
import app.compose.composed

/** The settings screens' modal dialog in compiled form. */
internal object ModalDialogs {
    /** Dialog(onDismissRequest = onDismiss) with [content] inside, in the composition of [composer]. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(onDismiss: Function0<*>, content: ComposableLambda, composer: Composer, changed: Int) {
        composed(composer) {
            Dialog(onDismissRequest = onDismiss as () -> Unit) { content.invoke(currentComposer, 0) }
        }
    }
}
