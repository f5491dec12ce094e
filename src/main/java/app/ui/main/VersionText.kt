package app.ui.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * The about screen's version line (UiUtils.VersionText hands its calls here; app.ui3.ComposeForwardLambda kind 1 is
 * its restart lambda): "Version" and the installed app's version name, as the about activity's version view reads.
 */
@Composable
fun VersionText(modifier: Modifier) {
    val context = LocalContext.current
    val versionName = runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
    Text(if (versionName != null) "Version $versionName" else "Version", modifier, style = MaterialTheme.typography.bodySmall)
}
