/*
 * When invoked, builds a DomikStartUseCase from the track and a check of whether the owner is an
 * SmsAuthViewModel. It also passes three DomikRequestLambda callbacks, whose indexes 0, 1 and 2
 * match that class's track, error and progress cases. The built use case is then handed to the
 * owner's useCase.
 */
package com.yandex.passport.internal.ui.domik.common

import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.domik.smsauth.SmsAuthViewModel
import com.yandex.passport.internal.usecase.ui.DomikStartUseCase
import app.ui.layout.DispatchingLambda
import kotlinx.coroutines.CoroutineScope

class TrackCollectCoroutine(
    val owner: TrackStartViewModel,
    val track: BaseTrack
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this.owner
        val screenDelegate = viewModel.useCase
        // The use case gets this as a flag, so SMS-auth screens start the flow differently from
        // other TrackStartViewModel subclasses.
        val isSmsAuth = viewModel is SmsAuthViewModel
        val dispatching = DispatchingLambda(14, viewModel)
        val onTrack = DomikRequestLambda(viewModel, 0)
        val onError = DomikRequestLambda(viewModel, 1)
        val onProgress = DomikRequestLambda(viewModel, 2)
        val startUseCase = DomikStartUseCase(this.track, isSmsAuth, dispatching, onTrack, onError, onProgress)
        screenDelegate.J(startUseCase)
    }
}
