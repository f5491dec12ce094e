package settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.composed
import ru.yandex.androidkeyboard.R

/**
 * The settings root's top bar. With logoInsteadOfTitle (logoInsteadOfTitle) it shows the logo and
 * the new back-button logic: the back arrow only when the screen was opened from the keyboard
 * (openedFromKeyboard), where back returns to it; otherwise the title and the back arrow always.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SettingsTopBar(
    private val logoInsteadOfTitle: Boolean,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val onBack: () -> Any?,
    private val openedFromKeyboard: Boolean,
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
        val showBack = !logoInsteadOfTitle || openedFromKeyboard
        TopAppBar(
            title = {
                if (logoInsteadOfTitle) {
                    Image(
                        painterResource(R.drawable.settings_top_bar_logo),
                        stringResource(R.string.app_name),
                        Modifier.height(24.dp).testTag("SETTINGS_LOGO"),
                    )
                } else {
                    Text(stringResource(R.string.settings_title))
                }
            },
            navigationIcon = {
                if (showBack) {
                    IconButton(onClick = { onBack() }, modifier = Modifier.testTag("SETTINGS_BACK")) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back))
                    }
                }
            },
            scrollBehavior = scrollBehavior,
        )
    }
}
