package app.passport.sync

import kotlinx.coroutines.flow.first as n

/**
 * Return type is inferred from stateFlow.n(), so it follows whatever that call returns.
 */
private suspend fun ScreenViewModel.suspendAwaitCoroutine() = stateFlow.n()
