package com.yandex.passport.internal.ui.sloth.webcard

import com.yandex.passport.sloth.ui.SlothUiData

/**
 * Emits [SlothUiData] for the session's interactor into [WebCardViewModel.uiController].
 *
 * Used by [WebCardViewModel]
 */
internal class ShowSlothUiContinuation(private val viewModel: WebCardViewModel) {
    suspend operator fun invoke() {
        // Reads session, so it must run after the params continuation assigns it.
        viewModel.uiController.emit(SlothUiData(viewModel.session.interactor))
    }
}
