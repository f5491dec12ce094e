package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.composed
import app.function.Callback

/**
 * The content of a "preference_with_text" row of the debug settings screen (DebugSettingsComposable puts it in a
 * rounded panel): the row's title, chosen by [index], tapping it runs [action]. The indexes are those the debug
 * rows pass (DebugSettingsScreen's keys: copy_deviceId_to_clipboard = 4, copy_UUID = 5, ...); the titles are the
 * rows' keys in words.
 */
class PreferenceTextContent(private val index: Int, private val action: Callback) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composed(composer) {
            Text(
                text = title(index),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.fillMaxWidth().clickable { action.invoke() }.padding(horizontal = 16.dp, vertical = 14.dp),
            )
        }
    }

    companion object {
        /** The title of the debug row of [index] ("" for an index no row passes). */
        @JvmStatic
        fun title(index: Int): String = when (index) {
            3 -> "Experiment flags"
            4 -> "Copy device id to clipboard"
            5 -> "Copy UUID"
            6 -> "Copy SpeechKit UUID"
            7 -> "Version history"
            8 -> "Dump last swipe curve"
            9 -> "Reset hide launcher icon"
            10 -> "Send periodic statistics"
            11 -> "Reset all dictionaries"
            // The personalization list's rows (its blacklist, the system's user dictionary, clearing the learned words).
            13 -> "Words not suggested"
            14 -> "Personal dictionary"
            15 -> "Clear learned words"
            else -> ""
        }
    }
}
