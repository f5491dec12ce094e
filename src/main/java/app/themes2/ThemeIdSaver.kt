/*
 * Runs an AppEnvironment holding the repository and theme id on the repository's data store
 * through runSuspended.
 */
package app.themes2

import datastore.runSuspended
import kotlinx.coroutines.CoroutineScope

class ThemeIdSaver(
    private val owner: ThemeSettingsRepository,
    private val themeId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.dataStore.runSuspended(AppEnvironment(owner, themeId, null))
    }
}
