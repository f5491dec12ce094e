package app.fenladex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.composed
import app.words.WordItem

/** The rows of the settings word list (ItemComposable kind 0). */
object ListComposables {
    /**
     * A word's row, compiled form (item, onClick, onSecondaryClick, modifier, composer, changed): the word's text;
     * a tap runs [onClick], the trailing button [onSecondaryClick].
     */
    @JvmStatic
    fun itemRow(
        item: WordItem, onClick: Function0<*>, onSecondaryClick: Function0<*>, modifier: Modifier?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        composed(composer) {
            Row(
                (modifier ?: Modifier).fillMaxWidth().clickable { onClick.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(item.text, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                TextButton(onClick = { onSecondaryClick.invoke() }) {
                    Text("✕")
                }
            }
        }
    }
}
