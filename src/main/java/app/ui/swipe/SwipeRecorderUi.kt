package app.ui.swipe

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.composed
import ru.yandex.androidkeyboard.R

/**
 * The debug settings' swipe recorder composables (compiled composable form: the composer and the
 * changed flags come last).
 */
object SwipeRecorderUi {

    /**
     * The "swipe_recorder" row of the debug settings (a preference with a text field in a dialog:
     * fenladex ComposableLambda kind 2, from DebugSettingsScreen's swipeRecorderCallback/Action): the
     * row's title and the last result message; a tap opens a dialog showing [content] (the caller's
     * field), and its start button runs [onStart], whose answer (the recorder's message, e.g. a
     * network error text) is shown under the title (guess from the callers: content is a composable
     * lambda, the action returns the message string).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SwipeRecorderScreen(content: Function2<*, *, *>, onStart: Function0<*>, composer: Composer, changed: Int) {
        val field = content as @Composable () -> Unit
        composed(composer) {
            var open by remember { mutableStateOf(false) }
            var message by remember { mutableStateOf<String?>(null) }
            Column(Modifier.fillMaxWidth().clickable { open = true }.padding(16.dp).testTag("SWIPE_RECORDER_ITEM")) {
                Text(stringResource(R.string.debug_swipe_recorder), style = MaterialTheme.typography.bodyLarge)
                message?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            if (open) {
                AlertDialog(
                    onDismissRequest = { open = false },
                    confirmButton = {
                        TextButton(onClick = {
                            open = false
                            message = onStart()?.toString()
                        }) { Text(stringResource(R.string.debug_swipe_recorder_start)) }
                    },
                    dismissButton = {
                        TextButton(onClick = { open = false }) { Text(stringResource(android.R.string.cancel)) }
                    },
                    title = { Text(stringResource(R.string.debug_swipe_recorder)) },
                    text = { field() },
                )
            }
        }
    }

    /**
     * The recorder screen's heading (app.bouncer.ComposeLambdaSwitch kind 1 is its restart lambda). Guess: the
     * screen's heading text, in the style of the swipe banner's plain text (SwipeInputContent).
     */
    @JvmStatic
    @Composable
    fun SwipeRecorderTitle(modifier: Modifier) {
        Text("Swipe recorder", modifier, style = MaterialTheme.typography.titleLarge)
    }
}
