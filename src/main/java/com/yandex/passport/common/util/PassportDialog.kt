package com.yandex.passport.common.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/** The sign-in screens' dialog: compose's Dialog, dismissed by [onDismiss], showing [content]. */
@Composable
fun PassportDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismiss, content = content)
}
