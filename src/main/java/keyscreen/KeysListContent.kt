package keyscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.yandex.androidkeyboard.R

/**
 * The key settings screen's list (KeyboardUiUtils.SettingsItemRow): one row per key setting, each
 * showing its state and sending a change to its callback. A switch setting (Boolean) sends the
 * flipped value; a numbered choice (the globe and comma key variants) shows its choice's label and
 * sends the next choice. The comma rows show while extraOptions is on, the popup preview, additional symbols
 * and editor panel rows while advancedOptions is on (each shows when its state is not a Boolean).
 */
class KeysListContent(
    private val onCursorEnabledChanged: (Any?) -> Any?,
    private val onGlobeEnabledChanged: (Any?) -> Any?,
    private val onGlobeKeyPositionChanged: (Any?) -> Any?,
    private val onSeparatedCommaEnabledChanged: (Any?) -> Any?,
    private val onCommaKeyPositionChanged: (Any?) -> Any?,
    private val onNumbersRowEnabledChanged: (Any?) -> Any?,
    private val onPopupPreviewEnabledChanged: (Any?) -> Any?,
    private val onShowAdditionalSymbolsEnabledChanged: (Any?) -> Any?,
    private val onEditorPanelEnabledChanged: (Any?) -> Any?,
    private val globeEnabled: State<*>,
    private val commaKeyPosition: State<*>,
    private val popupPreviewEnabled: State<*>,
    private val separatedCommaEnabled: State<*>,
    private val cursorEnabled: State<*>,
    private val globeKeyPosition: State<*>,
    private val numbersRowEnabled: State<*>,
    private val additionalSymbolsEnabled: State<*>,
    private val editorPanelEnabled: State<*>,
    private val extraOptions: State<*>,
    private val advancedOptions: State<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item("keys_cursor") { SettingRow("Cursor keys", cursorEnabled, onCursorEnabledChanged) }
        scope.item("keys_globe") { SettingRow("Language switch key", globeEnabled, onGlobeEnabledChanged) }
        scope.item("keys_globe_position") {
            ChoiceRow(R.string.language_display_name, GLOBE_VARIANTS, globeKeyPosition, onGlobeKeyPositionChanged)
        }
        if (extraOptions.current() != false) {
            scope.item("keys_separated_comma") { SettingRow("Separate comma key", separatedCommaEnabled, onSeparatedCommaEnabledChanged) }
            scope.item("keys_comma_position") {
                ChoiceRow(R.string.keyboard_layout_size, COMMA_VARIANTS, commaKeyPosition, onCommaKeyPositionChanged)
            }
        }
        scope.item("keys_numbers_row") { SettingRow("Numbers row", numbersRowEnabled, onNumbersRowEnabledChanged) }
        if (advancedOptions.current() != false) {
            scope.item("keys_popup_preview") { SettingRow("Key press preview", popupPreviewEnabled, onPopupPreviewEnabledChanged) }
            scope.item("keys_additional_symbols") { SettingRow("Additional symbols on keys", additionalSymbolsEnabled, onShowAdditionalSymbolsEnabledChanged) }
            scope.item("keys_editor_panel") { SettingRow("Editor panel", editorPanelEnabled, onEditorPanelEnabledChanged) }
        }
    }
}

@Composable
private fun SettingRow(title: String, state: State<*>, onChange: (Any?) -> Any?) {
    val value = state.current()
    Row(
        Modifier.fillMaxWidth().clickable { nextValue(value)?.let { onChange(it) } }.padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Column(Modifier.weight(1f)) {
            Text(title)
            if (value !is Boolean && value != null) {
                Text(value.toString())
            }
        }
        if (value is Boolean) {
            Switch(checked = value, onCheckedChange = { onChange(it) })
        }
    }
}

/** The choices of the globe key's and the comma key's variant rows (pref_globe_variant, pref_comma_variant), by stored number. */
private val GLOBE_VARIANTS = listOf(R.string.sws_keys_language_display_name_full, R.string.sws_keys_language_display_name_short)
private val COMMA_VARIANTS = listOf(R.string.keyboard_layout_size_default, R.string.keyboard_layout_size_compact)

/**
 * A row of a numbered choice, with the title and choice labels of the key settings' option rows
 * (app.keyboard.settings.SettingsSwitchContent 15 and 17): shows the stored choice's label; a click sends the next number.
 */
@Composable
private fun ChoiceRow(title: Int, labels: List<Int>, state: State<*>, onChange: (Any?) -> Any?) {
    val index = (state.current() as? Number)?.toInt() ?: 0
    Column(Modifier.fillMaxWidth().clickable { onChange((index + 1) % labels.size) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(stringResource(title))
        Text(stringResource(labels[index.coerceIn(0, labels.size - 1)]))
    }
}

/** The setting's value: the screen's states hold the store's LazyValue (its value, or the default while unset). */
private fun State<*>.current(): Any? = value.let { if (it is app.keyboard4.LazyValue) it.get() else it }

/** The value a click sets: a switch flips, an enum choice moves to the next constant; other values have none. */
private fun nextValue(value: Any?): Any? = when (value) {
    is Boolean -> !value
    is Enum<*> -> value.javaClass.enumConstants.let { it[(value.ordinal + 1) % it.size] }
    else -> null
}
