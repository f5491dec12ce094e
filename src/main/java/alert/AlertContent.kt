package alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.composed

/**
 * The content of the alert that glide c_2.c shows (inside a Surface): [title] as its text, a Cancel button that
 * hands null to [onNegative] and an OK button that runs [positiveAction].
 */
class AlertContent(
    private val title: String,
    private val onNegative: (Any?) -> Any?,
    private val positiveAction: () -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composed(composer) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.End,
            ) {
                Text(text = title, modifier = Modifier.align(Alignment.Start))
                Row {
                    TextButton(onClick = { onNegative(null) }) { Text(text = stringResource(android.R.string.cancel)) }
                    TextButton(onClick = { positiveAction() }) { Text(text = stringResource(android.R.string.ok)) }
                }
            }
        }
    }
}
