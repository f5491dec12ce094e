/*
 * Starts a web card across two scopes. The caller's scope runs loading, the dismissal wait and the
 * UI emission. The view model's scope runs four long-lived forwarders that link session flows to
 * the view model's processors and sinks.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs the startup flow:
 * 1. Wait for [LoadSlothParamsContinuation]
 * 2. Start [AwaitSlothDismissContinuation]
 * 3. Start the collectors in the view model's scope
 * 4. Emit session UI data via [ShowSlothUiContinuation]
 */
internal class LaunchWebCardContinuation(private val viewModel: WebCardViewModel) {
    /**
     * invoke returns once everything is launched. The dismissal wait, the collectors and the UI
     * emission then run concurrently, with no ordering guaranteed among them.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // join holds back every later step until params and session are assigned, because each
        // later continuation reads viewModel.session.
        scope.launch {
            LoadSlothParamsContinuation(viewModel).invoke()
        }.join()
        scope.launch {
            AwaitSlothDismissContinuation(viewModel).invoke()
        }
        // These collectors run in viewModelScope, so they are cancelled when the view model is
        // cleared, not when the caller's scope ends.
        viewModel.apply {
            viewModelScope.launch {
                CollectFirstWebCardStateContinuation(viewModel).invoke()
            }
            viewModelScope.launch {
                CollectSecondWebCardStateContinuation(viewModel).invoke()
            }
            viewModelScope.launch {
                CollectThirdWebCardStateContinuation(viewModel).invoke()
            }
            viewModelScope.launch {
                CollectFourthWebCardStateContinuation(viewModel).invoke()
            }
        }
        scope.launch {
            ShowSlothUiContinuation(viewModel).invoke()
        }
    }
}
