package com.yandex.passport.common.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.concurrent.atomic.AtomicInteger

/** UI helpers of the sign-in screens: result registry keys, the message dialog, the picker's frames. */
object UiUtils {
    private val nextKey = AtomicInteger()

    /** A key of its own for each launcher registered with an activity result registry. */
    fun createRegistryKey(): String = "passport_activity_result_" + nextKey.getAndIncrement()

    /** A dialog showing [message] with one [confirmText] button. */
    @Composable
    fun MessageDialog(message: String, confirmText: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
            text = { Text(message) },
        )
    }

    /** A picker cell: [content] in a frame of [modifier]; an [empty] cell shows the placeholder colour. */
    @Composable
    fun SelectableFrame(empty: Boolean, modifier: Modifier, content: @Composable () -> Unit) {
        Box(if (empty) modifier.background(MaterialTheme.colorScheme.surfaceVariant) else modifier) {
            content()
        }
    }
}
