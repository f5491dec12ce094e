package app.composable

import app.prefs.ClearSettingsTask
import app.prefs.KeypressSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ClearTask(
    private val owner: KeyboardSettingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val settings = owner.settingsHolder.a_4 as KeypressSettings
        // invoke does not wait for the clear, which belongs to settings.scope.
        settings.scope.launch(settings.dispatcher, block = ClearSettingsTask(settings))
    }
}
