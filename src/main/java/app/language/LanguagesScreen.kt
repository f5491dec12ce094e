package app.language

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.VoidActionBinding
import app.keyboard.settings.SettingsCallbackAdapter
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.function.Callback
import app.locale.LocaleSelection
import app.screen3.SettingsRouteFrame
import app.screen3.SettingsRouteTextRow
import ru.yandex.androidkeyboard.R

/**
 * A language's row title: a subtype's primary locale in the user's language; the view model's rows (ItemMapper: an
 * enabled subtype's KeyDescriptor, an addable language's KeyLabelSpec) by their shown name; else the item as it prints.
 */
private fun languageTitle(item: Any?): String = when (item) {
    is LocaleSelection -> item.localeList.getPrimaryLocale().displayName
    is app.keyboard.model.KeyDescriptor -> item.title
    is app.keyboard.model.KeyLabelSpec -> item.tag
    else -> item.toString()
}

/**
 * The languages screen (route "languages_list"): the enabled languages (the view model's enabled subtypes),
 * a tap opening the language's layouts ("languages_layout_setup/{language_tag}" on [navigator]), then the
 * languages that can be added (its list of all languages), a tap enabling the language (addLanguage). Each enabled
 * language has a remove button, which asks before removing it. The back arrow runs [onBack].
 */
@Composable
fun LanguagesScreen(viewModel: LanguagesViewModel, navigator: NavHostController, onBack: Callback) {
    val enabled by viewModel.enabledSubtypes.collectAsState()
    val available by viewModel.allLanguages.collectAsState()
    val enabledList = (enabled as? List<*>).orEmpty()
    val availableList = (available as? List<*>).orEmpty()
    val enabledTitle = stringResource(R.string.languages_enabled)
    val availableTitle = stringResource(R.string.languages_available)
    val removeClick = remember(viewModel) {
        SettingsCallbackAdapter(1, viewModel, LanguagesViewModel::class.java, "onRemoveClicked", "onRemoveClicked(Ljava/lang/String;)V", 0, 28)
    }
    val removeAsked by viewModel.removeDialog.collectAsState()
    val lastLanguage by viewModel.lastLanguageNoticeState.collectAsState()
    if (removeAsked) {
        // Remove runs the view model's removal of the asked language (VoidActionBinding 15), cancel forgets it (16).
        val remove = remember(viewModel) { VoidActionBinding(0, viewModel, LanguagesViewModel::class.java, "onRemoveConfirmed", "onRemoveConfirmed()V", 0, 15) }
        val cancel = remember(viewModel) { VoidActionBinding(0, viewModel, LanguagesViewModel::class.java, "onRemoveDismissed", "onRemoveDismissed()V", 0, 16) }
        AlertDialog(
            onDismissRequest = { cancel.invoke() },
            text = { Text(stringResource(R.string.languages_remove_question)) },
            confirmButton = { TextButton(onClick = { remove.invoke() }) { Text(stringResource(R.string.languages_remove)) } },
            dismissButton = { TextButton(onClick = { cancel.invoke() }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
    if (lastLanguage) {
        val close = remember(viewModel) { VoidActionBinding(0, viewModel, LanguagesViewModel::class.java, "onNoticeDismissed", "onNoticeDismissed()V", 0, 17) }
        AlertDialog(
            onDismissRequest = { close.invoke() },
            text = { Text(stringResource(R.string.languages_last_one)) },
            confirmButton = { TextButton(onClick = { close.invoke() }) { Text(stringResource(android.R.string.ok)) } },
        )
    }
    SettingsRouteFrame(stringResource(R.string.languages_title), { onBack.invoke() }) {
        item("enabled_title") { SettingsRouteTextRow(enabledTitle) }
        items(enabledList.size) { index ->
            val item = enabledList[index]
            // An enabled subtype's row (ItemMapper's KeyDescriptor) carries its tag as its id.
            val tag = (item as? LocaleSelection)?.localeList?.getPrimaryLocale()?.toLanguageTag() ?: (item as? app.keyboard.model.KeyDescriptor)?.id
            SettingsRouteTextRow(languageTitle(item), onClick = tag?.let { { navigator.navigate("languages_layout_setup/$it") } })
            // The language's remove button: asks first, or tells that the last language stays (SettingsCallbackAdapter 28).
            if (tag != null) {
                TextButton(onClick = { removeClick.invoke(tag) }) { Text(stringResource(R.string.languages_remove)) }
            }
        }
        item("available_title") { SettingsRouteTextRow(availableTitle) }
        items(availableList.size) { index ->
            val item = availableList[index]
            val tag = (item as? LocaleSelection)?.localeList?.getPrimaryLocale()?.toLanguageTag() ?: (item as? app.keyboard.model.KeyLabelSpec)?.name
            SettingsRouteTextRow(languageTitle(item), onClick = tag?.let { { viewModel.addLanguage(it) } })
        }
    }
}
