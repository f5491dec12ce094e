package com.yandex.passport.internal.ui.sloth.webcard

import kotlinx.coroutines.flow.map

/**
 * Forwards session performer results into [WebCardViewModel.resultProcessor].
 *
 * Used by [WebCardViewModel]
 */
internal class CollectSecondWebCardStateContinuation(
    private val viewModel: WebCardViewModel
) {
    suspend operator fun invoke() {
        // Suspends while results emit; each one reaches resultProcessor in order, one at a time.
        viewModel.session.performers.results
            .map { it }
            .collect(viewModel.resultProcessor)
    }
}
