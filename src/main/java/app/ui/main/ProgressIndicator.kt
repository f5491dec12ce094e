package app.ui.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A bar across the width showing how far [progress] has come out of [total] steps
 * (none while [total] is 0). UiUtils.ProgressIndicator hands its calls here.
 */
@Composable
fun ProgressIndicator(progress: Int, total: Int) {
    val fraction = if (total > 0) progress.coerceIn(0, total).toFloat() / total else 0f
    LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
}
