package settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.function.Function1
import com.yandex.passport.data.network.core.PassportUiHelpers

/**
 * The suggestion settings screen's scaffold body: its list (PassportUiHelpers.settingsList) in the
 * scaffold's inner padding, with the screen's option states and their change handlers in the list's order.
 */
class SettingsContent(
    private val panelSupport: State<Any?>, private val suggestSupport: State<Any?>, private val suggestPanel: State<Any?>,
    private val suggestions: State<Any?>, private val emojiSuggests: State<Any?>, private val emailSuggests: State<Any?>,
    private val aliceHints: State<Any?>, private val permission: State<Any?>, private val scrollable: State<Any?>,
    private val expandable: State<Any?>, private val multiLanguage: State<Any?>, private val autoSuggest: State<Any?>,
    private val services: State<Any?>,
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
