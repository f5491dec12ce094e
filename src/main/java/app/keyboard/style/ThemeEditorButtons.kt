package app.keyboard.style

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.composed

/**
 * Buttons of the theme editor's rows (DebugSettingsComposable kinds 14 to 16, reached through the
 * shrunk holders com.yandex.passport.common.util.l_2.e and j_2.n). Compiled composable form.
 */
object ThemeEditorButtons {

    /**
     * A filled button whose label is the editor's title label (DialogLambdas.titleLambda: its icon and
     * title, which the caller loads next to the call), running [onClick] (guess from the caller: kind 13
     * shows the same label in a text button).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun titledButton(changed: Int, onClick: Function0<*>, composer: Composer, modifier: Modifier?) {
        val label = DialogLambdas.titleLambda as Function2<Composer, Int, Any?>
        composed(composer) {
            Button(onClick = { onClick() }, modifier = modifier ?: Modifier) {
                label(currentComposer, 0)
            }
        }
    }

    /** A close icon button running [onClick] (guess: the caller passes only the action). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun closeButton(onClick: Function0<*>, composer: Composer, changed: Int) {
        composed(composer) {
            IconButton(onClick = { onClick() }) {
                Icon(Icons.Filled.Close, stringResource(android.R.string.cancel))
            }
        }
    }
}
