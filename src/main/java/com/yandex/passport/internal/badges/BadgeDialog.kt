package com.yandex.passport.internal.badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import dialogs.DialogOptions

/** The dialog a badge's content opens in (Compose's Dialog with the given options); dismissing it runs [onDismiss]. */
@Composable
fun BadgeDialog(onDismiss: () -> Unit, options: DialogOptions, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismiss, properties = options.properties, content = content)
}
