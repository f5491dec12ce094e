package app.settings3

import app.sequence.SuggestionsSettingsViewModel
import kotlin.coroutines.CoroutineContext

/** The context the suggestions screen's view model runs its settings writes in (ReceiverDispatcher launches the steps there). */
internal val SuggestionsSettingsViewModel.dispatcher: CoroutineContext
    get() = this.coroutineContext
