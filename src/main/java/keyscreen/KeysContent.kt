package keyscreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.keyboard.util.KeyboardUiUtils

/**
 * The key settings screen's scaffold content (KeyboardUiUtils.KeysScreen): the settings list
 * (KeyboardUiUtils.SettingsItemRow) inside the scaffold's padding, with the screen's states and
 * change callbacks.
 */
class KeysContent(
    private val onCursorEnabledChanged: (Any?) -> Any?,
    private val onGlobeEnabledChanged: (Any?) -> Any?,
    private val onGlobeKeyPositionChanged: (Any?) -> Any?,
    private val onCommaKeyPositionChanged: (Any?) -> Any?,
    private val onSeparatedCommaEnabledChanged: (Any?) -> Any?,
    private val onNumbersRowEnabledChanged: (Any?) -> Any?,
    private val onPopupPreviewEnabledChanged: (Any?) -> Any?,
    private val onShowAdditionalSymbolsEnabledChanged: (Any?) -> Any?,
    private val onEditorPanelEnabledChanged: (Any?) -> Any?,
    private val cursorEnabled: State<*>,
    private val globeEnabled: State<*>,
    private val globeKeyPosition: State<*>,
    private val commaKeyPosition: State<*>,
    private val separatedCommaEnabled: State<*>,
    private val numbersRowEnabled: State<*>,
    private val popupPreviewEnabled: State<*>,
    private val additionalSymbolsEnabled: State<*>,
    private val editorPanelEnabled: State<*>,
    private val extraOptions: State<*>,
    private val advancedOptions: State<*>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val p = composer as Composer
        val flags = (changed as Number).toInt()
        // Skipped when the padding did not change and the composer may skip.
        val actual = if (flags and 6 == 0) flags or (if (p.changed(padding)) 4 else 2) else flags
        if (actual and 19 == 18 && p.skipping) {
            p.skipToGroupEnd()
        } else {
            KeyboardUiUtils.SettingsItemRow(
                padding as PaddingValues, cursorEnabled, globeEnabled, globeKeyPosition, commaKeyPosition,
                separatedCommaEnabled, numbersRowEnabled, popupPreviewEnabled, additionalSymbolsEnabled,
                editorPanelEnabled, extraOptions, advancedOptions, onCursorEnabledChanged, onGlobeEnabledChanged,
                onGlobeKeyPositionChanged, onCommaKeyPositionChanged, onSeparatedCommaEnabledChanged,
                onNumbersRowEnabledChanged, onPopupPreviewEnabledChanged, onShowAdditionalSymbolsEnabledChanged,
                onEditorPanelEnabledChanged, p, actual and 14,
            )
        }
        return Unit
    }
}
