package app.settings.compat

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import passport.auth.SettingsState as ContentState

/**
 * The content of the settings root's Scaffold: the settings list, laid out inside the Scaffold's
 * inner padding. Holds every other argument of SettingsUtils.SettingsList.
 */
class SettingsListBody(
    val listState: androidx.compose.foundation.lazy.LazyListState,
    val showHeader: Boolean,
    val statusText: String?,
    val contentState: ContentState?,
    val firstState: State<*>?,
    val secondState: State<*>?,
    val thirdState: State<*>?,
    val fourthState: State<*>?,
    val fifthState: State<*>?,
    val extraSectionEnabled: Boolean,
    val onNumbersRowEnabledChanged: (Any?) -> Any?,
    val onEditorPanelEnabledChanged: (Any?) -> Any?,
    val onShowAdditionalSymbolsEnabledChanged: (Any?) -> Any?,
    val onPopupPreviewEnabledChanged: (Any?) -> Any?,
    val onPrimaryAction: () -> Any?,
    val onOpenSection11: () -> Any?,
    val onOpenRoute: () -> Any?,
    val onOpenSection0: () -> Any?,
    val onOpenSection1: () -> Any?,
    val onOpenSection2: () -> Any?,
    val onOpenSection3: () -> Any?,
    val onOpenSection4: () -> Any?,
    val onOpenSection5: () -> Any?,
    val onOpenSection6: () -> Any?,
    val onOpenSection7: () -> Any?,
    val onOpenSection8: () -> Any?,
    val onOpenSection9: () -> Any?,
    val onOpenSection10: () -> Any?,
    val getRemoteImage: (Any?) -> Any?,
    val isWideScreen: Boolean,
    val bannerVisible: Boolean,
    val items: List<*>?,
    val itemMapper: (Any?) -> Any?
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The padding's slot (bits 1–3) reads 4 when it changed and 2 when not; with it unchanged
        // and bit 0 clear the list is skipped.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        if ((dirty and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        SettingsUtils.SettingsList(
            listState, padding, showHeader, statusText, contentState, firstState, secondState, thirdState,
            fourthState, fifthState, extraSectionEnabled, onNumbersRowEnabledChanged,
            onEditorPanelEnabledChanged, onShowAdditionalSymbolsEnabledChanged, onPopupPreviewEnabledChanged,
            onPrimaryAction, onOpenSection11, onOpenRoute, onOpenSection0, onOpenSection1, onOpenSection2,
            onOpenSection3, onOpenSection4, onOpenSection5, onOpenSection6, onOpenSection7, onOpenSection8,
            onOpenSection9, onOpenSection10, getRemoteImage, isWideScreen, bannerVisible, items, itemMapper,
            composer, (dirty shl 3) and 0x70
        )
    }
}
