package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.composed
import passport.state.ErrorInfo
import passport.state.ForwardSignalCoroutine
import passport.state.RecognizedText
import passport.state.StepConfirmed
import passport.state.StepMicProhibited
import passport.state.StepResultShown
import passport.state.ViewEvents
import passport.state.VoiceViewModel
import kotlinx.coroutines.CoroutineScope
import ru.yandex.androidkeyboard.R

/**
 * The voice trainer (the settings graph's "voice_trainer" route): the phrase to say, and a field that the keyboard's
 * voice input writes into; what it holds goes to the view model as the recognized text, which the view model compares
 * with the phrase while the keyboard's recognizer runs.
 */
object VoiceComposables {
    /**
     * The screen of [viewModel] in compiled composable form. Its events go to the view model itself; [onEvent] is the
     * route's callback, which the screen leaves alone. [onBack] leaves the screen.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun VoiceScreen(viewModel: VoiceViewModel, onEvent: (Any?) -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) {
        composed(composer) { VoiceScreen(viewModel, onBack) }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun VoiceScreen(viewModel: VoiceViewModel, onBack: () -> Unit) {
    val state by viewModel.viewStates.collectAsState()
    var heard by remember { mutableStateOf("") }
    // Opening the screen asks for the microphone.
    LaunchedEffect(viewModel) {
        viewModel.dispatch(ViewEvents.GymStartOpened)
        (ForwardSignalCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // The view model sets isListening to go on: from the confirmed phrase to the result, from the refused microphone
    // (now granted) back to the start.
    LaunchedEffect(state.isListening) {
        if (state.isListening) {
            viewModel.dispatch(ViewEvents.ResultScreenOpened)
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back))
            }
            Text(stringResource(R.string.voice_trainer_title), style = MaterialTheme.typography.titleLarge)
        }
        if (state.step === StepResultShown) {
            Text(stringResource(R.string.voice_trainer_result))
            Text(state.text, style = MaterialTheme.typography.headlineSmall)
            Button(onClick = { onBack() }) { Text(stringResource(R.string.voice_trainer_done)) }
            return@Column
        }
        Text(stringResource(R.string.voice_trainer_prompt))
        Text(state.text, style = MaterialTheme.typography.headlineSmall)
        OutlinedTextField(
            value = heard,
            onValueChange = {
                heard = it
                viewModel.dispatch(RecognizedText(it))
            },
            label = { Text(stringResource(R.string.voice_trainer_field)) },
            modifier = Modifier.fillMaxWidth(),
        )
        if (state.query.isNotBlank()) {
            Text(stringResource(R.string.voice_trainer_heard, state.query))
        }
        when (state.step) {
            StepMicProhibited -> {
                Text(stringResource(R.string.voice_trainer_no_microphone))
                Button(onClick = { viewModel.dispatch(ViewEvents.Start) }) {
                    Text(stringResource(R.string.voice_trainer_allow))
                }
            }
            StepConfirmed -> Text(stringResource(R.string.voice_trainer_confirmed))
        }
        if (state.error == ErrorInfo.Mismatch) {
            Text(stringResource(R.string.voice_trainer_mismatch), color = MaterialTheme.colorScheme.error)
            Button(onClick = {
                heard = ""
                viewModel.dispatch(ViewEvents.Retry)
            }) { Text(stringResource(R.string.voice_trainer_retry)) }
        }
    }
}
