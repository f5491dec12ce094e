package ui.dispatch

import androidx.activity.ComponentDialog
import androidx.compose.ui.window.DialogProperties
import compose.libraryField

/** The window of a compose dialog (compose-ui's dialog wrapper, a ComponentDialog; the wrapper class itself is not public). */
typealias ContentDialog = ComponentDialog

/** The dialog's properties (the wrapper keeps them private). */
val ComponentDialog.settings: DialogProperties get() = libraryField("properties") as DialogProperties

/** Whether a back press dismisses the dialog. */
val DialogProperties.dismissOnBack: Boolean get() = dismissOnBackPress

/** Asks the dialog's owner to dismiss it (the wrapper's private onDismissRequest). */
@Suppress("UNCHECKED_CAST")
fun ComponentDialog.onDismiss() {
    (libraryField("onDismissRequest") as () -> Unit).invoke()
}
