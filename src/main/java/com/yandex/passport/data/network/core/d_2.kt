package com.yandex.passport.data.network.core

import androidx.compose.runtime.Composer as p_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.function.Callback
import app.function.Function1
import com.yandex.passport.common.util.AnyMutableState as Y_2
import layout.ContentPadding

/**
 * The suggestion settings screen's composables under the shrunk names its restart lambdas
 * (app.sequence SuggestPanelContent / SuggestionsContentLambda) call them by.
 */
object d_2 {
    /** A copy of the progress settings (PassportUiHelpers.copyProgressProperties), as the settings' logout passes them on. */
    @JvmStatic
    fun l0(source: com.yandex.passport.internal.properties.ProgressProperties): com.yandex.passport.internal.properties.ProgressProperties =
        PassportUiHelpers.copyProgressProperties(source)

    /** PassportUtils.throwBackendError: throws the exception [error] stands for. */
    @JvmStatic
    fun f0(error: com.yandex.passport.common.network.BackendError): Nothing = PassportUtils.throwBackendError(error)

    /** PassportUiHelpers.getLandscapeHeight: the speech kit's popup width in landscape, -1 otherwise. */
    @JvmStatic
    fun L(activity: ru.yandex.speechkit.gui.RecognizerActivity): Int = PassportUiHelpers.getLandscapeHeight(activity)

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

    /**
     * A settings row choosing one of [options]: the title with the chosen option below it (and
     * [description] under that). A click opens a dialog listing the options with a radio button
     * each; picking one hands its position to [onSelected] and closes the dialog. A disabled row
     * shows the same text but opens nothing.
     */
    @JvmStatic
    @Composable
    fun l(
        title: String,
        options: List<*>,
        selected: Int,
        onSelected: (Int) -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        description: String? = null,
    ) {
        var open by remember { mutableStateOf(false) }
        Column(
            modifier.fillMaxWidth().clickable(enabled = enabled) { open = true }
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            options.getOrNull(selected)?.let { Text(it.toString(), style = MaterialTheme.typography.bodyMedium) }
            if (description != null) {
                Text(description, style = MaterialTheme.typography.bodySmall)
            }
        }
        if (open && enabled) {
            AlertDialog(
                onDismissRequest = { open = false },
                confirmButton = {},
                dismissButton = { TextButton(onClick = { open = false }) { Text(stringResource(android.R.string.cancel)) } },
                title = { Text(title) },
                text = {
                    Column {
                        options.forEachIndexed { index, option ->
                            Row(
                                Modifier.fillMaxWidth().clickable { open = false; onSelected(index) }.padding(vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                RadioButton(selected = index == selected, onClick = { open = false; onSelected(index) })
                                Text(option.toString())
                            }
                        }
                    }
                },
            )
        }
    }
}
