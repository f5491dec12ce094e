package Dh

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.auth.ui.ConfigHolder
import app.auth.ui.GymStepState
import app.auth.ui.StringKey
import app.compose.composed
import ru.yandex.androidkeyboard.R

/**
 * The typing gym step's content slot (glide d_2.e): the field the user types the step's prompt
 * into. It shows the answer accepted so far; each edit goes to the screen's action handler as
 * StringKey(text) (GymViewModel.onAction checks it against the prompt). Once the prompt is typed in full
 * (the step is correct), a button goes on to the next step (ConfigHolder). The field takes the focus
 * from [focusRequester]; the keyboard's done action hides the keyboard and ends the step's wish
 * for it ([active] false, see n_2).
 */
class q(
    @JvmField val step: GymStepState,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val onAction: Function1<Any?, Any?>,
    @JvmField val keyboard: SoftwareKeyboardController?,
    @JvmField val active: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        composed(composer) {
            Column {
                OutlinedTextField(
                    value = step.answer,
                    onValueChange = { onAction(StringKey(it)) },
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    placeholder = { Text(step.prompt) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        active.value = false
                        keyboard?.hide()
                    }),
                )
                if (step.isCorrect) {
                    Button(onClick = { onAction(ConfigHolder) }) { Text(stringResource(R.string.gym_next)) }
                }
            }
        }
    }
}
