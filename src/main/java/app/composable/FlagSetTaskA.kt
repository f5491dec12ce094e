package app.composable

import app.prefs.FlowObserveTask
import app.prefs.KeypressSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlagSetTaskA(
    private val owner: KeyboardSettingsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val settings = owner.settingsHolder.a_4 as KeypressSettings
        // invoke returns at once, without waiting for FlowObserveTask to finish on
        // settings.dispatcher.
        settings.scope.launch(settings.dispatcher, block = FlowObserveTask(settings, enabled))
    }
}
