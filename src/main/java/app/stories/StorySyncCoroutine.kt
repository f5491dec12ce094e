/*
 * Saves freshly parsed screens settings on the repository's dispatcher and only then acts on them.
 * Buttons are refreshed when at least one screen exists. The screens are applied to the view
 * filter state only when it has at least one listener.
 */
package app.stories

import app.inapp.message.ScreensSettings
import app.inapp.trigger.ButtonsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class StorySyncCoroutine(
    private val storyRepository: StoryRepository,
    private val screensSettings: ScreensSettings,
    private val buttonsHolder: ButtonsHolder,
) {
    suspend fun invoke(dispatchers: CoroutineScope) {
        // The save completes before the refresh or the filter update runs.
        withContext(storyRepository.dispatcher) { storyRepository.stateStore.save(screensSettings) }
        if (screensSettings.screens?.isNotEmpty() == true)
            buttonsHolder.refresh()
        val filterState = storyRepository.viewFilterState
        val screens = screensSettings.screens
        if (filterState.listeners?.isNotEmpty() == true && screens != null)
            @Suppress("UNCHECKED_CAST") filterState.applyScreens(screens as List<app.inapp.message.MessageWrapper>)
    }
}
