package keyscreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.keyboard.util.KeyboardUiUtils

/**
 * The recompose step of the key settings screen's composables: runs KeyboardUiUtils.KeysScreen again
 * with the same arguments (the form without [insets]), or KeyboardUiUtils.SettingsItemRow (the form
 * with them).
 */
class KeysRestart private constructor(
    private val insets: PaddingValues?,
    private val states: Array<State<*>>,
    private val callbacks: Array<(Any?) -> Any?>,
    private val onBack: (() -> Any?)?,
    private val changed: Int,
    private val changed2: Int,
) : (Composer, Int) -> Unit {
    constructor(
        cursorEnabled: State<*>, globeEnabled: State<*>, globeKeyPosition: State<*>, commaKeyPosition: State<*>,
        separatedCommaEnabled: State<*>, numbersRowEnabled: State<*>, popupPreviewEnabled: State<*>,
        additionalSymbolsEnabled: State<*>, editorPanelEnabled: State<*>, extraOptions: State<*>, advancedOptions: State<*>,
        onCursorEnabledChanged: (Any?) -> Any?, onGlobeEnabledChanged: (Any?) -> Any?, onGlobeKeyPositionChanged: (Any?) -> Any?,
        onCommaKeyPositionChanged: (Any?) -> Any?, onSeparatedCommaEnabledChanged: (Any?) -> Any?,
        onNumbersRowEnabledChanged: (Any?) -> Any?, onPopupPreviewEnabledChanged: (Any?) -> Any?,
        onShowAdditionalSymbolsEnabledChanged: (Any?) -> Any?, onEditorPanelEnabledChanged: (Any?) -> Any?,
        onBack: () -> Any?, changed: Int, changed2: Int,
    ) : this(
        null,
        arrayOf(cursorEnabled, globeEnabled, globeKeyPosition, commaKeyPosition, separatedCommaEnabled, numbersRowEnabled,
            popupPreviewEnabled, additionalSymbolsEnabled, editorPanelEnabled, extraOptions, advancedOptions),
        arrayOf(onCursorEnabledChanged, onGlobeEnabledChanged, onGlobeKeyPositionChanged, onCommaKeyPositionChanged,
            onSeparatedCommaEnabledChanged, onNumbersRowEnabledChanged, onPopupPreviewEnabledChanged,
            onShowAdditionalSymbolsEnabledChanged, onEditorPanelEnabledChanged),
        onBack, changed, changed2,
    )

    constructor(
        insets: PaddingValues,
        cursorEnabled: State<*>, globeEnabled: State<*>, globeKeyPosition: State<*>, commaKeyPosition: State<*>,
        separatedCommaEnabled: State<*>, numbersRowEnabled: State<*>, popupPreviewEnabled: State<*>,
        additionalSymbolsEnabled: State<*>, editorPanelEnabled: State<*>, extraOptions: State<*>, advancedOptions: State<*>,
        onCursorEnabledChanged: (Any?) -> Any?, onGlobeEnabledChanged: (Any?) -> Any?, onGlobeKeyPositionChanged: (Any?) -> Any?,
        onCommaKeyPositionChanged: (Any?) -> Any?, onSeparatedCommaEnabledChanged: (Any?) -> Any?,
        onNumbersRowEnabledChanged: (Any?) -> Any?, onPopupPreviewEnabledChanged: (Any?) -> Any?,
        onShowAdditionalSymbolsEnabledChanged: (Any?) -> Any?, onEditorPanelEnabledChanged: (Any?) -> Any?,
        changed: Int,
    ) : this(
        insets,
        arrayOf(cursorEnabled, globeEnabled, globeKeyPosition, commaKeyPosition, separatedCommaEnabled, numbersRowEnabled,
            popupPreviewEnabled, additionalSymbolsEnabled, editorPanelEnabled, extraOptions, advancedOptions),
        arrayOf(onCursorEnabledChanged, onGlobeEnabledChanged, onGlobeKeyPositionChanged, onCommaKeyPositionChanged,
            onSeparatedCommaEnabledChanged, onNumbersRowEnabledChanged, onPopupPreviewEnabledChanged,
            onShowAdditionalSymbolsEnabledChanged, onEditorPanelEnabledChanged),
        null, changed, 0,
    )

    override fun invoke(p: Composer, ignored: Int) {
        val s = states
        val c = callbacks
        if (insets != null) {
            KeyboardUiUtils.SettingsItemRow(
                insets, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10],
                c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], p, updateChangedFlags(changed or 1),
            )
        } else {
            KeyboardUiUtils.KeysScreen(
                s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10],
                c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], onBack!!, p, updateChangedFlags(changed or 1),
                updateChangedFlags(changed2),
            )
        }
    }
}

/**
 * The runtime's changed-flags step for a recompose (its updateChangedFlags is internal to the library): each
 * argument's "same" bit is turned into "different", the static bits are kept.
 */
private fun updateChangedFlags(flags: Int): Int {
    val low = flags and 0x12492492
    val high = flags and 0x24924924
    return (flags and 0x24924924.or(0x12492492).inv()) or (low or (high shr 1)) or ((low shl 1) and high)
}
