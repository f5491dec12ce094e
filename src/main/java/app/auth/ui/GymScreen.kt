package app.auth.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer

/**
 * The typing gym's screen (kotlin.jvm.internal.k_2.f hands its calls here; ContentLambda kind 0 is
 * its restart lambda): the view model's current page. A typing step is the step page (glide d_2.e,
 * with [onAction] for the page's actions and [onBack]). Guess: the result, feedback and thank-you
 * pages' composables are not in the tree, so those pages show nothing.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun GymScreen(viewModel: GymViewModel, onAction: (Any?) -> Unit, onBack: () -> Unit) {
    val state = viewModel.state.collectAsState().value as UiState
    val page = state.page
    if (page is GymStepState) {
        com.bumptech.glide.d_2.e(page, onAction as Function1<Any?, Any?>, onBack as Function0<Any?>, currentComposer, 0)
    }
}
