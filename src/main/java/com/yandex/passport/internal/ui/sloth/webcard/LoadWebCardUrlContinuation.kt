package com.yandex.passport.internal.ui.sloth.webcard

import com.yandex.passport.internal.sloth.performers.webcard.WebCardOpenUrlAction
import com.yandex.passport.sloth.data.PayUrl
import com.yandex.passport.sloth.data.SlothParams

/**
 * When [SlothParams.variant] is [PayUrl], optionally fetches the url for its account,
 * then sends [WebCardOpenUrlAction] to the performer.
 *
 * Used by [WebCardViewModel.loadUrl]
 */
internal class LoadWebCardUrlContinuation(
    private val params: SlothParams,
    private val fetchAccount: Boolean,
    private val viewModel: WebCardViewModel,
    private val fetchAccountUrl: String,
    private val showLoading: Boolean
) {
    suspend operator fun invoke() {
        // Any variant other than PayUrl makes this a no-op.
        val variant = params.variant as? PayUrl ?: return

        // Without fetchAccount, the given url is opened unchanged.
        var url: String? = fetchAccountUrl
        if (fetchAccount) {
            url = viewModel.fetchUrl(fetchAccountUrl, variant.uid)?.urlString
        }

        // When the fetch returns null, no action is emitted.
        if (url != null) {
            viewModel.performer.events.emit(WebCardOpenUrlAction(url, showLoading))
        }
    }
}
