package com.yandex.passport.internal.ui.sloth.webcard

/**
 * Collects the session interactor's url changes.
 *
 * Used by [WebCardViewModel]
 */
internal class CollectThirdWebCardStateContinuation(
    private val viewModel: WebCardViewModel
) {
    suspend operator fun invoke() {
        // Changes are handled in order, so a slow showSloth delays later ones.
        viewModel.session.interactor.onUrlChange()
            .collect { viewModel.showSloth(it) }
    }
}
