package settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.function.Function1
import com.yandex.passport.data.network.core.PassportUiHelpers

/**
 * The suggestion settings screen's scaffold body: its list (PassportUiHelpers.settingsList) in the
 * scaffold's inner padding, with the screen's option states and their change handlers in the list's order.
 */
class SettingsContent(
    private val panelSupport: MutableState<Any?>, private val suggestSupport: MutableState<Any?>, private val suggestPanel: MutableState<Any?>,
    private val suggestions: MutableState<Any?>, private val emojiSuggests: MutableState<Any?>, private val emailSuggests: MutableState<Any?>,
    private val aliceHints: MutableState<Any?>, private val permission: MutableState<Any?>, private val scrollable: MutableState<Any?>,
    private val expandable: MutableState<Any?>, private val multiLanguage: MutableState<Any?>, private val autoSuggest: MutableState<Any?>,
    private val services: MutableState<Any?>,
    private val onSuggestPanelChanged: Function1, private val onSuggestionsChanged: Function1,
    private val onEmojiSuggestsChanged: Function1, private val onEmailSuggestsChanged: Function1,
    private val onAliceHintsChanged: Function1, private val onPermissionRequest: Function1,
    private val onScrollableChanged: Function1, private val onExpandableChanged: Function1,
    private val onMultiLanguageChanged: Function1, private val onAutoSuggestChanged: Function1,
    private val onServicesNavigationChanged: Function1,
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        PassportUiHelpers.settingsList(
            padding as PaddingValues, panelSupport, suggestSupport, suggestPanel, suggestions, emojiSuggests, emailSuggests,
            aliceHints, permission, scrollable, expandable, multiLanguage, autoSuggest, services,
            onSuggestPanelChanged, onSuggestionsChanged, onEmojiSuggestsChanged, onEmailSuggestsChanged, onAliceHintsChanged,
            onPermissionRequest, onScrollableChanged, onExpandableChanged, onMultiLanguageChanged, onAutoSuggestChanged,
            onServicesNavigationChanged, composer, 0,
        )
    }
}
