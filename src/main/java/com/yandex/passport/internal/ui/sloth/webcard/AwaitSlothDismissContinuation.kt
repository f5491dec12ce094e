package com.yandex.passport.internal.ui.sloth.webcard

import com.yandex.passport.sloth.SlothSession

/**
 * Suspends on [SlothSession.awaitDismiss] of the view model's session.
 *
 * Used by [WebCardViewModel]
 */
internal class AwaitSlothDismissContinuation(
    private val viewModel: WebCardViewModel
) {
    suspend operator fun invoke() {
        // Suspends until the session is dismissed; the passed callback does nothing.
        viewModel.session.awaitDismiss {}
    }
}
