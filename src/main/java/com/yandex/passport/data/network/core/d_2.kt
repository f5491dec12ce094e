package com.yandex.passport.data.network.core

import androidx.compose.runtime.Composer as p_2
import app.function.Callback
import app.function.Function1
import com.yandex.passport.common.util.AnyState as Y_2

/**
 * The suggestion settings screen's composables under the shrunk names its restart lambdas
 * (app.sequence SuggestPanelContent / SuggestionsContentLambda) call them by.
 */
object d_2 {
    /** PassportUtils.throwBackendError: throws the exception [error] stands for. */
    @JvmStatic
    fun f0(error: com.yandex.passport.common.network.BackendError): Nothing = PassportUtils.throwBackendError(error)

    /** PassportUiHelpers.settingsScreen. */
    @JvmStatic
    fun n(
        panelSupportState: Y_2,
        suggestSupportState: Y_2,
        suggestPanelState: Y_2,
        suggestionsState: Y_2,
        emojiSuggestsState: Y_2,
        emailSuggestsState: Y_2,
        aliceHintsState: Y_2,
        permissionState: Y_2,
        scrollableState: Y_2,
        expandableState: Y_2,
        multiLanguageState: Y_2,
        autoSuggestState: Y_2,
        servicesState: Y_2,
        onSuggestPanelChanged: Function1,
        onSuggestionsChanged: Function1,
        onEmojiSuggestsChanged: Function1,
        onEmailSuggestsChanged: Function1,
        onAliceHintsChanged: Function1,
        onPermissionRequest: Function1,
        onScrollableChanged: Function1,
        onExpandableChanged: Function1,
        onMultiLanguageChanged: Function1,
        onAutoSuggestChanged: Function1,
        onServicesNavigationChanged: Function1,
        onBack: Callback,
        composer: p_2,
        changedFlags: Int,
        changedFlags1: Int
    ) = PassportUiHelpers.settingsScreen(
        panelSupportState,
        suggestSupportState,
        suggestPanelState,
        suggestionsState,
        emojiSuggestsState,
        emailSuggestsState,
        aliceHintsState,
        permissionState,
        scrollableState,
        expandableState,
        multiLanguageState,
        autoSuggestState,
        servicesState,
        onSuggestPanelChanged,
        onSuggestionsChanged,
        onEmojiSuggestsChanged,
        onEmailSuggestsChanged,
        onAliceHintsChanged,
        onPermissionRequest,
        onScrollableChanged,
        onExpandableChanged,
        onMultiLanguageChanged,
        onAutoSuggestChanged,
        onServicesNavigationChanged,
        onBack,
        composer,
        changedFlags,
        changedFlags1
    )

    /** PassportUiHelpers.settingsList. */
    @JvmStatic
    fun p(
        padding: ContentPadding,
        panelSupportState: Y_2,
        suggestSupportState: Y_2,
        suggestPanelState: Y_2,
        suggestionsState: Y_2,
        emojiSuggestsState: Y_2,
        emailSuggestsState: Y_2,
        aliceHintsState: Y_2,
        permissionState: Y_2,
        scrollableState: Y_2,
        expandableState: Y_2,
        multiLanguageState: Y_2,
        autoSuggestState: Y_2,
        servicesState: Y_2,
        onSuggestPanelChanged: Function1,
        onSuggestionsChanged: Function1,
        onEmojiSuggestsChanged: Function1,
        onEmailSuggestsChanged: Function1,
        onAliceHintsChanged: Function1,
        onPermissionRequest: Function1,
        onScrollableChanged: Function1,
        onExpandableChanged: Function1,
        onMultiLanguageChanged: Function1,
        onAutoSuggestChanged: Function1,
        onServicesNavigationChanged: Function1,
        composer: p_2,
        changedFlags: Int
    ) = PassportUiHelpers.settingsList(
        padding,
        panelSupportState,
        suggestSupportState,
        suggestPanelState,
        suggestionsState,
        emojiSuggestsState,
        emailSuggestsState,
        aliceHintsState,
        permissionState,
        scrollableState,
        expandableState,
        multiLanguageState,
        autoSuggestState,
        servicesState,
        onSuggestPanelChanged,
        onSuggestionsChanged,
        onEmojiSuggestsChanged,
        onEmailSuggestsChanged,
        onAliceHintsChanged,
        onPermissionRequest,
        onScrollableChanged,
        onExpandableChanged,
        onMultiLanguageChanged,
        onAutoSuggestChanged,
        onServicesNavigationChanged,
        composer,
        changedFlags
    )
}
