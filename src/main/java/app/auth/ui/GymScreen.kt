package app.auth.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.composed
import kotlinx.coroutines.CoroutineScope
import ru.yandex.androidkeyboard.R

/**
 * The typing gym's screen: the view model's current page. A typing step is the step page (glide d_2.e); the pages
 * after the steps (the result, the rating question, the feedback text, the thank-you pages) are plain texts and
 * buttons. Every action goes to [GymViewModel.onAction]. The gym's start is told to the view model once
 * (EventDispatchCoroutine); each effect the view model leaves in UiState.error (close, share, a refused word's
 * haptic) is run by ShareImageCoroutine, [onBack] closing the screen. [lightStatusBar] is the settings' light
 * status-bar switch that the route hands on; these plain pages keep the settings' bars as they are.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun GymScreen(viewModel: GymViewModel, lightStatusBar: Function1<*, *>, onBack: Function0<*>) {
    val state = viewModel.state.collectAsState().value as UiState
    // ShareImageCoroutine reads the state when it runs, from a holder kept current here.
    val current = remember { mutableStateOf(state) }
    current.value = state
    val context = LocalContext.current
    val view = LocalView.current
    LaunchedEffect(viewModel, EventDispatchCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(state.error, ShareImageCoroutine(current as MutableState<*>, onBack, context, view, viewModel, null) as suspend CoroutineScope.() -> Unit)
    val onAction: (Any?) -> Any? = { viewModel.onAction(it as StoriesContent) }
    when (val page = state.page) {
        is GymStepState -> com.bumptech.glide.d_2.e(page, onAction, { viewModel.onAction(ElementConfig) }, currentComposer, 0)
        KeyboardFragment -> GymPage(
            stringResource(R.string.gym_result_title),
            stringResource(R.string.gym_result_speed, state.index),
            R.string.gym_repeat to TryAutoLoginContinuation,
            R.string.gym_share to ElementType,
            R.string.gym_rate to AutoLoginContinuation,
            R.string.gym_close to ClickCallback,
            onAction = onAction,
        )
        FeedbackScreen -> GymPage(
            stringResource(R.string.gym_feedback_question),
            null,
            R.string.gym_feedback_like to CardPayload,
            R.string.gym_feedback_dislike to NegativeFeedback.INSTANCE,
            R.string.gym_close to ButtonsHolder,
            onAction = onAction,
        )
        is ResourceAction -> Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.gym_feedback_text_title))
            OutlinedTextField(
                value = page.name,
                onValueChange = { onAction(StringKey(it)) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.gym_feedback_text_hint)) },
            )
            Button(onClick = { onAction(NavigationRowContent) }) { Text(stringResource(R.string.gym_feedback_send)) }
            Button(onClick = { onAction(ButtonsHolder) }) { Text(stringResource(R.string.gym_close)) }
        }
        ObjectSpec -> GymPage(stringResource(R.string.gym_thanks_like), null, R.string.gym_close to FullscreenElement, onAction = onAction)
        FeedbackSent -> GymPage(stringResource(R.string.gym_thanks_feedback), null, R.string.gym_close to FullscreenElement, onAction = onAction)
    }
}

/** A page after the steps: its title, a line under it (if any) and a button for each action (label, action). */
@Composable
private fun GymPage(title: String, line: String?, vararg buttons: Pair<Int, StoriesContent>, onAction: (Any?) -> Any?) {
    Column(Modifier.padding(16.dp)) {
        Text(title)
        if (line != null) {
            Text(line)
        }
        for ((label, action) in buttons) {
            Button(onClick = { onAction(action) }) { Text(stringResource(label)) }
        }
    }
}

/**
 * [GymScreen] in compiled form (view model, status-bar switch, back, composer, changed), as the gym's route
 * (app.screen3.ViewModelScreen2 case 0) and its restart lambda (ContentLambda kind 0) call it.
 */
@Suppress("UNUSED_PARAMETER")
fun drawGymScreen(viewModel: GymViewModel, lightStatusBar: Function1<*, *>, onBack: Function0<*>, composer: Composer, changed: Int) {
    composed(composer) { GymScreen(viewModel, lightStatusBar, onBack) }
}
