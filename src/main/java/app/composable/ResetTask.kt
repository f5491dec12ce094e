package app.composable

import app.prefs.KeypressSettings
import app.prefs.ResetSettingsTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetTask(
    private val owner: KeyboardSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val settings = owner.settingsHolder.a_4 as KeypressSettings
        // The reset runs in settings.scope, which is independent of the caller's coroutineScope.
        settings.scope.launch(settings.dispatcher, block = ResetSettingsTask(settings))
    }
}
