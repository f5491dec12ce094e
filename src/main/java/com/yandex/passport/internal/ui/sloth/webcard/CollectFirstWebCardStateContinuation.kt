package com.yandex.passport.internal.ui.sloth.webcard

import kotlinx.coroutines.flow.map

/**
 * Forwards session performer commands into [WebCardViewModel.commandProcessor].
 *
 * Used by [WebCardViewModel]
 */
internal class CollectFirstWebCardStateContinuation(
    private val viewModel: WebCardViewModel
) {
    suspend operator fun invoke() {
        // Suspends while commands emit; each one reaches commandProcessor in order, one at a time.
        viewModel.session.performers.commands
            .map { it }
            .collect(viewModel.commandProcessor)
    }
}
