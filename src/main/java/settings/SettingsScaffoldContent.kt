package settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.compose.composed
import ru.yandex.androidkeyboard.R

/**
 * The content of the settings root's "popular settings" panel: its title and the four switches
 * (numbers row, editor panel, additional symbols, key popup), each showing its state's Boolean and
 * handing a toggle to its callback. On a wide screen the switches stand two to a row.
 */
class SettingsScaffoldContent(
    private val onNumbersRowChange: (Any?) -> Any?,
    private val onEditorPanelChange: (Any?) -> Any?,
    private val onAdditionalSymbolsChange: (Any?) -> Any?,
    private val onPopupPreviewChange: (Any?) -> Any?,
    private val numbersRowState: State<*>?,
    private val editorPanelState: State<*>?,
    private val additionalSymbolsState: State<*>?,
    private val popupPreviewState: State<*>?,
    private val isWideScreen: Boolean,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composed(composer) { Panel() }
    }

    @Composable
    private fun Panel() {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(
                stringResource(R.string.settings_popular_title),
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.titleMedium,
            )
            if (isWideScreen) {
                Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
                    SwitchItem(R.string.settings_popular_numbers_row, numbersRowState, onNumbersRowChange, Modifier.weight(1f))
                    SwitchItem(R.string.settings_popular_editor_panel, editorPanelState, onEditorPanelChange, Modifier.weight(1f))
                }
                Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
                    SwitchItem(R.string.settings_popular_additional_symbols, additionalSymbolsState, onAdditionalSymbolsChange, Modifier.weight(1f))
                    SwitchItem(R.string.settings_popular_key_popup, popupPreviewState, onPopupPreviewChange, Modifier.weight(1f))
                }
            } else {
                SwitchItem(R.string.settings_popular_numbers_row, numbersRowState, onNumbersRowChange, Modifier.fillMaxWidth())
                SwitchItem(R.string.settings_popular_editor_panel, editorPanelState, onEditorPanelChange, Modifier.fillMaxWidth())
                SwitchItem(R.string.settings_popular_additional_symbols, additionalSymbolsState, onAdditionalSymbolsChange, Modifier.fillMaxWidth())
                SwitchItem(R.string.settings_popular_key_popup, popupPreviewState, onPopupPreviewChange, Modifier.fillMaxWidth())
            }
        }
    }

    @Composable
    private fun SwitchItem(label: Int, state: State<*>?, onChange: (Any?) -> Any?, modifier: Modifier) {
        val checked = state?.value == true
        Row(
            modifier
                .toggleable(checked, role = Role.Switch, onValueChange = { onChange(it) })
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(label), Modifier.weight(1f))
            Switch(checked, null)
        }
    }
}
