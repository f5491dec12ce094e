package servicespanel

import kotlinx.coroutines.CoroutineScope

/**
 * The suggest list's flag before the settings state changes (the initial value of the presenter's shared flag state,
 * CoroutineLauncher.launch): the settings state's current value, which FlagCollector then applies.
 */
class SettingsCollector(
    private val presenter: ServicesPanelPresenter,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = presenter.settingsSource.state.value
}
