package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** An alert's content: its message (a string resource) and an OK button that closes it through onDismiss. */
@Composable
fun ComposeDialogContent(messageRes: Int, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.End,
    ) {
        Text(text = stringResource(messageRes), modifier = Modifier.align(Alignment.Start))
        TextButton(onClick = onDismiss) {
            Text(text = stringResource(android.R.string.ok))
        }
    }
}
