package themescreen

import androidx.activity.result.ActivityResultLauncher
import editor.EditorHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The theme editor's launched effect that opens the image picker whenever the view model asks for it. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun LauncherEffect(
    viewModel: ThemeViewModel,
    host: EditorHost,
    launcher: ActivityResultLauncher<*>,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.imageRequests.collect { host.pickImage(launcher) }
}
