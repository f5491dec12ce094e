/*
 * Signs in with a cookie for an external action and sends the outcome through the shared view
 * model. The use case's result is handled by two branches. On success it reports an analytics
 * event, builds a result with no flags, sends an extra WebAm event when the track has a nonzero
 * source, and passes the result to the router's finish. On failure it clears the loading state,
 * maps the exception once, and sends that same mapped value to both the error message and the auth
 * analytics.
 */
package com.yandex.passport.internal.ui.domik.extaction

import com.yandex.passport.data.network.EnumLabels
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.analytics.AuthSuccessEvent
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikResultImpl
import com.yandex.passport.internal.ui.domik.DomikFlag
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCookieUseCase
import java.util.Collections
import java.util.EnumSet

internal class ExternalActionAuthorizeCoroutine(
    private val viewModel: ExtactionViewModel,
    private val cookie: Cookie,
    private val authTrack: AuthTrack?
) {
    /**
     * Suspends until the use case produces an outcome, so it must run from a coroutine; when
     * authTrack is null, the track id passed is also null.
     */
    suspend operator fun invoke() {
        viewModel.authorizeUseCase
            .flow(
                AuthorizeByCookieUseCase.Params(
                    cookie,
                    AnalyticsFromValue.externalAction,
                    authTrack?.trackId,
                    0L,
                )
            )
            .onSuccess { masterAccount ->
                viewModel.domikAnalytics.reportEvent(AuthSuccessEvent.authSuccess)
                val result = DomikResultImpl(
                    masterAccount,
                    null,
                    3,
                    null,
                    EnumSet.noneOf(DomikFlag::class.java)
                )
                val router = viewModel.domikRouter
                if (authTrack != null) {
                    val source = authTrack.source
                    // A source of 0 skips the report, and only nonzero sources send the mail-list
                    // event, labelled with EnumLabels.showedStatusKey(source).
                    if (source != 0) {
                        val reporter = router.webAmReporter
                        reporter.reportWebAmEvent(
                            reporter.screenId,
                            15,
                            Collections.singletonMap(
                                "unsubscribe_from_maillists",
                                EnumLabels.showedStatusKey(source)
                            )
                        )
                    }
                }
                // Finish is called whether or not authTrack is null, and any WebAm report above is
                // sent before it.
                router.finish(result, authTrack)
            }
            .onFailure { exception ->
                viewModel.loadingState.value = false
                // The mapped error is computed once, so the message shown and the analytics record
                // always match.
                val mapped =
                    viewModel.errorMapper.mapErrorForTracksAuthorization(exception)
                viewModel.errorMessage.value = mapped
                viewModel.authAnalytics.trackError(mapped)
            }
    }
}
