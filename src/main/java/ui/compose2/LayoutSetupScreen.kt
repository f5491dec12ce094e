package ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.function.Callback
import app.locale.LocaleSelection
import app.screen3.SettingsRouteFrame
import app.screen3.SettingsRouteTextRow
import ru.yandex.androidkeyboard.R

/**
 * A language's layouts screen (route "languages_layout_setup/{language_tag}"): under the language's tag, one
 * row per layout of the view model's state (the language's subtypes: a subtype row shows its layout's name).
 * Guess: the rows only list the layouts (nothing in the view model changes them). The back arrow runs [onBack].
 */
@Composable
fun LayoutSetupScreen(viewModel: LanguageViewModel, onBack: Callback) {
    val state by viewModel.state.collectAsState()
    val layouts = (state as? List<*>).orEmpty()
    SettingsRouteFrame(stringResource(R.string.layout_settings_title), { onBack.invoke() }) {
        item("language") { SettingsRouteTextRow(viewModel.languageTag) }
        items(layouts.size) { index ->
            val layout = layouts[index]
            SettingsRouteTextRow(if (layout is LocaleSelection) layout.layoutName else layout.toString())
        }
    }
}
