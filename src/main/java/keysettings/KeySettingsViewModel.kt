package keysettings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import app.keyboard4.KeyboardModule
import app.prefs.CommaVariantSaver
import app.prefs.CursorModeSaver
import app.prefs.EditorPanelEnabledSaver
import app.prefs.GlobeEnabledSaver
import app.prefs.GlobeVariantSaver
import app.prefs.NumbersRowWriter
import app.prefs.PopupOnWriter
import app.prefs.SaveAdditionalSymbolsFlag
import app.prefs.SetSeparatedComma
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The keys settings screen (KeyboardUiUtils.KeyboardSettingsScreen): each key setting as the
 * in-tree store's flow, and one change handler per setting that writes the store's preference.
 * The editor settings (cursor mode, globe key, globe and comma position, editor panel) live in
 * settings.trackRepo's store, separated comma in settings.pushRepo's, numbers row, popup preview
 * and additional symbols in settings.ssoAccounts'. extraOptions and advancedOptions say whether
 * the screen shows its extra and advanced items; whoever creates the view model supplies them.
 */
class KeySettingsViewModel(
    private val settings: KeyboardModule,
    val extraOptions: StateFlow<*>,
    val advancedOptions: StateFlow<*>
) : ViewModel() {
    private val editor = settings.trackRepo

    @Suppress("UNCHECKED_CAST")
    val cursorEnabled = editor.applied as StateFlow<Any?>
    @Suppress("UNCHECKED_CAST")
    val globeEnabled = editor.pendingRemovals as StateFlow<Any?>
    @Suppress("UNCHECKED_CAST")
    val globeKeyPosition = editor.pendingGroups as StateFlow<Any?>
    @Suppress("UNCHECKED_CAST")
    val commaKeyPosition = editor.pendingIndices as StateFlow<Any?>
    val separatedCommaEnabled: StateFlow<Any?> = settings.pushRepo.separatedComma
    val numbersRowEnabled: StateFlow<Any?> = settings.ssoAccounts.showNumbersRow
    val popupPreviewEnabled: StateFlow<Any?> = settings.ssoAccounts.popupOn
    val additionalSymbolsEnabled: StateFlow<Any?> = settings.ssoAccounts.showAdditionalSymbols
    @Suppress("UNCHECKED_CAST")
    val editorPanelEnabled = editor.pendingKeys as StateFlow<Any?>

    fun onCursorEnabledChanged(enabled: Boolean) = editEditor(CursorModeSaver(enabled, null))

    fun onGlobeEnabledChanged(enabled: Boolean) = editEditor(GlobeEnabledSaver(enabled, null))

    fun onGlobeKeyPositionChanged(position: Int) = editEditor(GlobeVariantSaver(position, null))

    fun onCommaKeyPositionChanged(position: Int) = editEditor(CommaVariantSaver(position, null))

    fun onEditorPanelEnabledChanged(enabled: Boolean) = editEditor(EditorPanelEnabledSaver(enabled, null))

    fun onSeparatedCommaEnabledChanged(enabled: Boolean) {
        val store = settings.pushRepo
        edit(store.scopeHolder, store.dispatcherHolder, store.dataSource, SetSeparatedComma(enabled, null))
    }

    fun onNumbersRowEnabledChanged(enabled: Boolean) = editKeyboard(NumbersRowWriter(enabled, null))

    fun onPopupPreviewEnabledChanged(enabled: Boolean) = editKeyboard(PopupOnWriter(enabled, null))

    fun onShowAdditionalSymbolsEnabledChanged(enabled: Boolean) = editKeyboard(SaveAdditionalSymbolsFlag(enabled, null))

    private fun editEditor(writer: Any) {
        edit(editor.pendingSlots as CoroutineScope, editor.remembered as CoroutineContext, editor.root as DataStore<*>, writer)
    }

    private fun editKeyboard(writer: Any) {
        val state = settings.ssoAccounts
        edit(state.prefsState, state.dispatcher, state.dataSource, writer)
    }

    /** One edit of the store with the given preference writer, launched in the store's scope. */
    @Suppress("UNCHECKED_CAST")
    private fun edit(scope: CoroutineScope, context: CoroutineContext, store: DataStore<*>, writer: Any) {
        val transform = writer as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit
        scope.launch(context) {
            (store as DataStore<androidx.datastore.preferences.core.Preferences>).edit(transform)
        }
    }
}
