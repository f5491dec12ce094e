package personalization

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.yandex.passport.internal.credentials.AbstractValueDecoder

/**
 * The personalization screen's scaffold content: its settings list (AbstractValueDecoder.PersonalizationList)
 * inside the scaffold's padding.
 */
class PersonalizationScaffoldContent(
    private val onInfoClick: () -> Unit,
    private val onOpenSettings: () -> Unit,
    private val onClearDataRequest: () -> Unit,
    private val onOffensiveBlockingChange: (Boolean) -> Unit,
    private val onPersonalizedDictsChange: (Boolean) -> Unit,
    private val onUserDataSendingChange: (Boolean) -> Unit,
    private val onCloudSuggestionTypeChange: (Int) -> Unit,
    private val offensiveBlocking: MutableState<Any?>,
    private val personalizedDicts: MutableState<Any?>,
    private val userDataSending: MutableState<Any?>,
    private val cloudSuggestionType: MutableState<Any?>,
    private val dataClearing: MutableState<Any?>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        AbstractValueDecoder.PersonalizationList(
            padding, offensiveBlocking, personalizedDicts, userDataSending, cloudSuggestionType, dataClearing,
            onPersonalizedDictsChange, onOffensiveBlockingChange, onUserDataSendingChange, onCloudSuggestionTypeChange,
            onInfoClick, onOpenSettings, onClearDataRequest, composer, 0,
        )
    }
}

/** The "clear the learned data?" confirmation dialog's content ([kind] 0): cancel dismisses, OK confirms. */
class ConfirmationDialogContent(
    private val kind: Int,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
) : (Composer, Int) -> Unit {
    private val content: ComposableLambda = composableLambdaInstance(-673410968, true, dialog())

    private fun dialog(): @Composable () -> Unit = {
        Surface(shape = MaterialTheme.shapes.large) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(ru.yandex.androidkeyboard.R.string.settings_personalization_clear_confirm),
                    style = MaterialTheme.typography.titleMedium,
                )
                Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
                    TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
