package com.yandex.passport.common.util

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The account screens' confirmation dialog (material3 AlertDialog) for callers that hold the composer. */
internal object DialogHelpers {
    /** A dialog with a title and confirm/dismiss buttons; dismissing it (outside or back) runs [onDismiss]. Bit 0 of defaults: no modifier. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ConfirmDialog(
        modifier: Modifier?,
        title: String,
        confirmText: String,
        dismissText: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val dialog: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
                modifier = modifier ?: Modifier,
                dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
                title = { Text(title) },
            )
        }
        (dialog as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A dialog with an icon (a drawable resource), a title, an optional subtitle line above the
     * text, and confirm/dismiss buttons (icon, title and dismiss button left out when null); dismissing it
     * (outside or back) runs [onDismiss].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun IconDialog(
        modifier: Modifier?,
        iconRes: Int?,
        title: String?,
        subtitle: String?,
        text: String,
        confirmText: String,
        dismissText: String?,
        onConfirm: () -> Any?,
        onDismiss: () -> Any?,
        composer: Composer,
    ) {
        val dialog: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = { TextButton(onClick = { onConfirm() }) { Text(confirmText) } },
                modifier = modifier ?: Modifier,
                dismissButton = dismissText?.let { { TextButton(onClick = { onDismiss() }) { Text(it) } } },
                icon = iconRes?.let { { Icon(painterResource(it), null) } },
                title = title?.let { { Text(it) } },
                text = { Text(if (subtitle != null) subtitle + "\n" + text else text) },
            )
        }
        (dialog as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
