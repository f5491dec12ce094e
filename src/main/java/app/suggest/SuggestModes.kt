package app.suggest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.suggest.panel.TextItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView

/**
 * The suggestion panel's mode list (its service buttons: search, translator, quick settings ...) follows the settings
 * slots that [SuggestItemsProvider.buildActions] combines, while the keyboard's lifecycle lives.
 */
fun SuggestItemsProvider.followModes(view: SuggestPanelView, lifecycle: Lifecycle): Job =
    buildActions().onEach { @Suppress("UNCHECKED_CAST") view.setSuggestModes(it as List<TextItem>) }
        .launchIn(lifecycle.coroutineScope)
