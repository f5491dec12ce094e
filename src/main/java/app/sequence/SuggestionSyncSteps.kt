package app.sequence

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.AutoSuggestModesSaver
import app.prefs.EmailSuggestionsPrefWriter
import app.prefs.EmojiSuggestPrefWriter
import app.prefs.ExpandableSuggestWriter
import app.prefs.KeyboardSettingsStore
import app.prefs.MultiLanguageSubtypeWriter
import app.prefs.ScrollableSuggestWriter
import app.prefs.SetSuggestSearchEnabled
import app.prefs.ShowSuggestionsPrefWriter
import app.prefs.SuggestPanelWriter
import app.prefs.UseContactsDictWriter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The suggestions screen's switch writes. Each step stores one switch of the screen into the keyboard settings'
// data store (the store behind SuggestionsSettingsViewModel's flows); ReceiverDispatcher's kinds 2-11 and
// SuggestionsSettingsViewModel.updateSuggestions launch them in the view model's scope. Which letter writes which
// switch is a guess: updateSuggestions' step (H) is the suggestions switch, and ReceiverDispatcher's kinds 2-11 take
// the other switches in the order the screen lists them (panel F, emoji C, e-mail G, Alice hints E, contacts D,
// scrollable A, expandable K, multi-language I, auto modes J, services navigation B).

/** One switch write: [enabled] goes into the settings store of [viewModel] through the switch's writer. */
@Suppress("UNCHECKED_CAST")
abstract class SuggestionSyncStep(
    @JvmField val viewModel: SuggestionsSettingsViewModel,
    @JvmField val enabled: Boolean,
) : Function2<Any?, Any?, Any?> {
    /** The preference edit that stores [value]. */
    abstract fun writer(value: Boolean): Any

    // Launched as a coroutine block (CoroutineScope, Continuation): the write runs as a suspending lambda.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend (CoroutineScope) -> Unit = {
            val store = (viewModel.stateHolder.ownerScope as KeyboardSettingsStore).dataSource as DataStore<Preferences>
            store.edit(writer(enabled) as suspend (MutablePreferences) -> Unit)
        }
        return (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }
}

/** The scrollable suggestions switch (pref_use_scrollable_suggest). */
class SyncStepA(viewModel: SuggestionsSettingsViewModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    SuggestionSyncStep(viewModel, enabled) {
    override fun writer(value: Boolean): Any = ScrollableSuggestWriter(value, null)
}

/** The services navigation switch (pref_suggest_search_enabled). */
class SyncStepB(viewModel: SuggestionsSettingsViewModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    SuggestionSyncStep(viewModel, enabled) {
    override fun writer(value: Boolean): Any = SetSuggestSearchEnabled(value, null)
}

/** The emoji suggestions switch (pref_show_emojies_suggest). */
class SyncStepC(viewModel: SuggestionsSettingsViewModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    SuggestionSyncStep(viewModel, enabled) {
    override fun writer(value: Boolean): Any = EmojiSuggestPrefWriter(value, null)
}

/** The contacts dictionary switch (pref_key_use_contacts_dict). */
class SyncStepD(viewModel: SuggestionsSettingsViewModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    SuggestionSyncStep(viewModel, enabled) {
    override fun writer(value: Boolean): Any = UseContactsDictWriter(value, null)
}

/** The Alice hints switch (the store's alice_hints_enabled key). */
class SyncStepE(viewModel: SuggestionsSettingsViewModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    SuggestionSyncStep(viewModel, enabled) {
    override fun writer(value: Boolean): Any {
        val key = (viewModel.stateHolder.ownerScope as KeyboardSettingsStore).aliceHintsEnabledKey as Preferences.Key<Boolean>
        val edit: suspend (MutablePreferences) -> Unit = { it[key] = value }
        return edit
    }
}

/** The suggestion panel switch (pref_show_suggest_panel). */
class SyncSequenceF(viewModel: SuggestionsSettingsViewModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    SuggestionSyncStep(viewModel, enabled) {
    override fun writer(value: Boolean): Any = SuggestPanelWriter(value, null)
}

/** The e-mail suggestions switch (pref_show_email_suggestions). */
class SyncSequenceG(viewModel: SuggestionsSettingsViewModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    SuggestionSyncStep(viewModel, enabled) {
    override fun writer(value: Boolean): Any = EmailSuggestionsPrefWriter(value, null)
}

/** The suggestions switch (show_suggestions). */
class SyncStepH(viewModel: SuggestionsSettingsViewModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    SuggestionSyncStep(viewModel, enabled) {
    override fun writer(value: Boolean): Any = ShowSuggestionsPrefWriter(value, null)
}

/** The multi-language suggestions switch (multi_language_subtype_enabled). */
class SyncStepI(viewModel: SuggestionsSettingsViewModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    SuggestionSyncStep(viewModel, enabled) {
    override fun writer(value: Boolean): Any = MultiLanguageSubtypeWriter(value, null)
}

/** The auto suggest modes switch (pref_auto_suggest_modes_enabled). */
class SyncStepJ(viewModel: SuggestionsSettingsViewModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    SuggestionSyncStep(viewModel, enabled) {
    override fun writer(value: Boolean): Any = AutoSuggestModesSaver(value, null)
}

/** The expandable suggestions switch (pref_use_expandable_suggest). */
class SyncStepK(viewModel: SuggestionsSettingsViewModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    SuggestionSyncStep(viewModel, enabled) {
    override fun writer(value: Boolean): Any = ExpandableSuggestWriter(value, null)
}
