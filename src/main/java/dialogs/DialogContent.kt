package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.composed

/**
 * A dialog card's button row (app.keyboard.compose.ContentLambda kind 8, the card at the end of
 * the debug settings' confirm dialog), drawn as a compiled composable (composer, changed flags).
 * Kind 1: Cancel calls [dismissRequest], OK calls [onConfirm]; any other kind shows only OK.
 */
class DialogContent(
    @JvmField val kind: Int,
    @JvmField val onConfirm: () -> Any?,
    @JvmField val dismissRequest: () -> Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composed(composer as Composer) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                if (kind == 1) {
                    TextButton(onClick = { dismissRequest() }) { Text(stringResource(android.R.string.cancel)) }
                }
                TextButton(onClick = { onConfirm() }) { Text(stringResource(android.R.string.ok)) }
            }
        }
        return Unit
    }
}
