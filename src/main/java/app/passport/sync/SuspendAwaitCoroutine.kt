package app.passport.sync

import kotlinx.coroutines.flow.first as n

/**
 * Return type is inferred from stateFlow.n(), so it follows whatever that call returns.
 */
private suspend fun ScreenViewModel.suspendAwaitCoroutine() = stateFlow.n()

/**
 * The screen's first state as a coroutine block (ScreenViewModel runs it to its end while it is built, through
 * CoroutineLauncher.launch, and starts its uiState with the answer): the first value of the flow that uiState
 * follows (combinedFlow: whether the AI auto-correction is offered, a Boolean that the text input list reads
 * directly). stateFlow (suspendAwaitCoroutine above) is the auto-capitalization switch's LazyValue.
 */
class SuspendAwaitCoroutine(private val viewModel: ScreenViewModel, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? =
        (viewModel.combinedFlow as kotlinx.coroutines.flow.Flow<Any?>).n()
}
