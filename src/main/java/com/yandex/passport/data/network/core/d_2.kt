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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Slider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.StateFlow

/**
 * The suggestion settings screen's composables under the shrunk names its restart lambdas
 * (app.sequence SuggestPanelContent / SuggestionsContentLambda) call them by.
 */
object d_2 {

    /** The divider row that a settings list puts before each later preference: a keyless "divider" item. */
    @JvmStatic
    fun y(scope: androidx.compose.foundation.lazy.LazyListScope) {
        scope.item(null, "divider") { app.ui.helpers.UiHelpers.renderDivider(Modifier, androidx.compose.runtime.currentComposer, 0) }
    }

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

    /**
     * The theme editor's colour picker (app.screen3.ViewModelScreen2's style-editor case and app.fenladex
     * ComposeActionLambda kind 5, its restart lambda): the colour now picked ([picker]'s colorFlow) and its hex text,
     * a hue slider (ColorPickerViewModel.onHueChanged), and two buttons: done gives the colour to the style
     * (StyleViewModel.selectColor, the setter of the open picker type) and runs [onDone]; cancel runs [onCancel]
     * (both are ThemeEditorAction kinds 1/2, which close the picker and go on).
     * Guess (from the callers): the first callback is done, the second cancel; the hue is the slider's only control.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(style: app.keyboard.style.StyleViewModel, picker: app.spinner.ColorPickerViewModel, onDone: Callback, onCancel: Callback, composer: p_2, changed: Int) {
        app.compose.composed(composer) {
            // The picker opens at the colour of the slot it edits (ThemeEditorAction's setColor keeps it as the last colour).
            androidx.compose.runtime.LaunchedEffect(style.lastColor) { picker.onHueChanged(style.lastColor) }
            val color = (picker.colorFlow as StateFlow<Any>).collectAsState().value
            val hex = (picker.hexFlow as StateFlow<Any>).collectAsState().value
            var hue by remember { mutableStateOf(0f) }
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Box(Modifier.fillMaxWidth().height(48.dp).background(color as Color))
                Text(hex.toString(), style = MaterialTheme.typography.bodyLarge)
                Slider(
                    value = hue,
                    onValueChange = {
                        hue = it
                        picker.onHueChanged(Color.hsv(it, 1f, 1f).value.toLong())
                    },
                    valueRange = 0f..359f,
                )
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { onCancel.invoke() }) { Text(stringResource(android.R.string.cancel)) }
                    TextButton(onClick = {
                        // The picked colour becomes the editor's last colour, which OK (onDone, ThemeEditorAction 1) applies.
                        style.lastColor = app.spinner.PackedColor.unbox(color)
                        onDone.invoke()
                    }) { Text(stringResource(android.R.string.ok)) }
                }
            }
        }
    }

    /** A settings list's section title (PassportUiHelpers.sectionTitle; ui.dialog.IconRow kind 0 is its restart lambda). */
    @JvmStatic
    fun i(title: String, modifier: Modifier?, composer: p_2, changed: Int) {
        PassportUiHelpers.sectionTitle(title, modifier, composer, changed)
    }

    /**
     * The icon plate button (CoreHelpers.SocialButton) under the shrunk name that the theme list's
     * add row (DebugSettingsComposable's default kind) calls it by: the icon, its description, the
     * click.
     */
    @JvmStatic
    fun f(iconRes: Int, textRes: Int, changed: Int, defaults: Int, onClick: Callback, composer: p_2, modifier: Modifier, highlighted: Boolean) =
        CoreHelpers.SocialButton(iconRes, textRes, changed, defaults, { onClick.invoke() }, composer, modifier, highlighted)
}
