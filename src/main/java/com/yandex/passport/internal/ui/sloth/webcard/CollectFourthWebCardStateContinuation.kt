package com.yandex.passport.internal.ui.sloth.webcard

import kotlinx.coroutines.flow.map

/**
 * Forwards performer events into [WebCardViewModel.eventSink].
 *
 * Used by [WebCardViewModel]
 */
internal class CollectFourthWebCardStateContinuation(
    private val viewModel: WebCardViewModel
) {
    suspend operator fun invoke() {
        // Actions emitted into performer.events, such as the open-url action, are forwarded to
        // eventSink in order.
        viewModel.performer.events
            .map { it }
            .collect(viewModel.eventSink)
    }
}
