package app.language

import androidx.compose.runtime.Composable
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
 * languages that can be added (its list of all languages), a tap enabling the language (addLanguage). The back
 * arrow runs [onBack].
 */
@Composable
fun LanguagesScreen(viewModel: LanguagesViewModel, navigator: NavHostController, onBack: Callback) {
    val enabled by viewModel.enabledSubtypes.collectAsState()
    val available by viewModel.allLanguages.collectAsState()
    val enabledList = (enabled as? List<*>).orEmpty()
    val availableList = (available as? List<*>).orEmpty()
    val enabledTitle = stringResource(R.string.languages_enabled)
    val availableTitle = stringResource(R.string.languages_available)
    SettingsRouteFrame(stringResource(R.string.languages_title), { onBack.invoke() }) {
        item("enabled_title") { SettingsRouteTextRow(enabledTitle) }
        items(enabledList.size) { index ->
            val item = enabledList[index]
            val tag = (item as? LocaleSelection)?.localeList?.getPrimaryLocale()?.toLanguageTag()
            SettingsRouteTextRow(languageTitle(item), onClick = tag?.let { { navigator.navigate("languages_layout_setup/$it") } })
        }
        item("available_title") { SettingsRouteTextRow(availableTitle) }
        items(availableList.size) { index ->
            val item = availableList[index]
            val tag = (item as? LocaleSelection)?.localeList?.getPrimaryLocale()?.toLanguageTag() ?: (item as? app.keyboard.model.KeyLabelSpec)?.name
            SettingsRouteTextRow(languageTitle(item), onClick = tag?.let { { viewModel.addLanguage(it) } })
        }
    }
}
