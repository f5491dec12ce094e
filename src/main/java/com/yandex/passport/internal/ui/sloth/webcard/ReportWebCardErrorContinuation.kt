/*
 * Wraps a throwable in a close action and emits it into the view model's event sink. The emit call
 * may suspend the caller.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import com.yandex.passport.internal.sloth.performers.webcard.WebCardCloseAction

/**
 * Emits [WebCardCloseAction] for [exception] into [WebCardViewModel.eventSink].
 */
internal class ReportWebCardErrorContinuation(
    private val viewModel: WebCardViewModel,
    private val exception: Throwable
) {
    suspend operator fun invoke() {
        viewModel.eventSink.emit(WebCardCloseAction(exception))
    }
}
