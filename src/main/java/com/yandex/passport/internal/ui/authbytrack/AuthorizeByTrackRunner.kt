/*
 * Runs track-based authorization through the view model's use case and routes the result: a
 * successful account goes to the error handler's onAccount, while a failure is logged when logging
 * is enabled and posted, once mapped, to the interactions holder.
 */
package com.yandex.passport.internal.ui.authbytrack

import com.yandex.passport.common.logger.PassportLogger
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.entities.TrackId
import com.yandex.passport.internal.usecase.authorize.AuthorizeByTrackParams

internal class AuthorizeByTrackRunner(
    private val viewModel: AuthByTrackViewModel,
    private val trackId: TrackId
) {

    suspend fun run() {
        val result = viewModel.useCase.collectFlow(AuthorizeByTrackParams(trackId))
        if (result.isSuccess) {
            val account: MasterAccount = result.getOrThrow()
            viewModel.errorHandler.onAccount(account)
        }
        // A Result holds either a value or an exception, so after success this is null and only
        // one branch runs.
        result.exceptionOrNull()?.let { exception ->
            // Level 5 is the warning level
            if (PassportLogger.logger.isEnabled()) {
                PassportLogger.log(5, null, "Error authorize by track", exception)
            }
            viewModel.interactionsHolder.post(viewModel.errorMapping.map(exception))
        }
    }
}
