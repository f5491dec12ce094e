package app.themes2

import app.util2.AndroidUtils
import kotlinx.coroutines.CoroutineScope

class ThemeIdSaver(
    private val owner: ThemeSettingsRepository,
    private val themeId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Writes themeId into the owner's store.
        AndroidUtils.runSuspended(owner.dataStore, AppEnvironment(owner, themeId, null))
    }
}
