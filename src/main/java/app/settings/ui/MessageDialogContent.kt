package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.composed

/**
 * The body of SettingsUiUtils.SettingsAppBar's message dialog (the surface's content): the message
 * [messageId], then a cancel button that calls [onDismiss] and an OK button that calls [onConfirm].
 */
class MessageDialogContent(
    private val messageId: Int,
    private val onConfirm: Function0<*>,
    private val onDismiss: Function0<*>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composed(composer) { Body() }
    }

    @Composable
    private fun Body() {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(messageId))
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) }
                TextButton(onClick = { onConfirm() }) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }
}
