package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.compose.composed
import ru.yandex.androidkeyboard.R

/**
 * The top bar of a settings screen: the screen's title (kind tells which screen: 0 spell checker,
 * 1 appearance, 3 experiments, 6 gestures and voice, 7 text input, 8 keys, 11 personalization, 12 top panel) in
 * a large bar that collapses with scrollBehavior, and the back arrow that calls onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
class TopBarContent(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val onBack: Function0<*>,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composed(composer) { Bar() }
    }

    @Composable
    private fun Bar() {
        LargeTopAppBar(
            title = { Text(stringResource(titleOf(kind))) },
            navigationIcon = {
                IconButton(onClick = { onBack() }, modifier = Modifier.testTag("TOP_BAR_BACK")) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back))
                }
            },
            scrollBehavior = scrollBehavior,
        )
    }

    companion object {
        /** The title string of the screen of the given kind; the settings title for any other. */
        @JvmStatic
        fun titleOf(kind: Int): Int = when (kind) {
            0 -> R.string.settings_screen_spell_checker
            1 -> R.string.settings_screen_appearance
            3 -> R.string.settings_screen_experiments
            6 -> R.string.settings_screen_gestures_and_voice
            7 -> R.string.settings_screen_text_input
            8 -> R.string.settings_screen_keys
            11 -> R.string.settings_screen_personalization
            12 -> R.string.settings_screen_top_panel
            else -> R.string.settings_title
        }
    }
}
