/*
 * Runs an account challenge check and publishes each step as a ChallengeState on a shared flow.
 * processChallenge emits a start state and loads challenge info for the subclass's uid only when a
 * challenge is required. It then emits the subclass's passed result or an empty result, or it
 * passes an action to handleChallengeAction. That method loads a spec, emits it wrapped in Web,
 * and launches a job that emits a final result. Subclasses supply uid and onChallengePassed.
 */
package com.yandex.passport.internal.ui.challenge

import androidx.lifecycle.viewModelScope
import com.yandex.passport.api.PassportTheme
import com.yandex.passport.common.coroutine.CoroutineScopes
import com.yandex.passport.common.logger.PassportLogger
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.report.ReportEvents
import com.yandex.passport.internal.usecase.ChallengeAction
import com.yandex.passport.internal.usecase.ChallengeFinished
import com.yandex.passport.internal.usecase.ChallengeInfo
import com.yandex.passport.internal.usecase.ChallengeNone
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal abstract class ChallengeModel(uid: Uid?, viewModel: ChallengeViewModel, private val repository: ChallengeArguments, private val theme: PassportTheme, private val requiresChallenge: Boolean) {

    private val scope = CoroutineScopes.toScope(viewModel.viewModelScope)

    private val initialUid: Uid? = uid

    /**
     * A replay of one lets a collector that subscribes late still get the most recent state.
     */
    val events: MutableSharedFlow<ChallengeState> = MutableSharedFlow(replay = 1)

    abstract val uid: Uid?

    fun createEmptyState(): ChallengeResult {
        // This result with false is used for every outcome that is not a passed challenge.
        return ChallengeResult(false)
    }

    abstract suspend fun onChallengePassed(): ChallengeResult

    /**
     * Re-queries the info for the current uid without checking requiresChallenge. Only
     * ChallengeNone counts as passed. A finished challenge, a pending action or a missing uid
     * returns the empty result, and reports CHALLENGE_NOT_PASSED when a uid exists.
     */
    protected suspend fun loadChallengeState(): ChallengeResult {
        var result: ChallengeInfo? = null
        val uid = this.uid
        if (uid != null) {
            result = repository.loadChallengeInfo(uid)
        }
        return when (result) {
            ChallengeNone -> onChallengePassed()
            is ChallengeFinished, is ChallengeAction, null -> {
                this.uid?.let { repository.reporter.reportEvent(ReportEvents.CHALLENGE_NOT_PASSED, it) }
                createEmptyState()
            }
        }
    }

    suspend fun processChallenge() {
        events.emit(ChallengeStart)

        val uid = this.uid
        // A missing uid or a false requiresChallenge gives null, which becomes ChallengeNone
        // below, so onChallengePassed is emitted without loading anything.
        val info = if (uid == null || !requiresChallenge) {
            null
        } else {
            repository.loadChallengeInfo(uid)
        }

        val challengeInfo = info ?: ChallengeNone
        if (PassportLogger.isEnabled()) {
            PassportLogger.log(null, 2, "ChallengeState = $challengeInfo")
        }

        // Unlike loadChallengeState, a finished challenge here emits the empty result without
        // reporting.
        if (challengeInfo == ChallengeNone) {
            events.emit(onChallengePassed())
        } else if (challengeInfo is ChallengeFinished) {
            events.emit(createEmptyState())
        } else if (challengeInfo is ChallengeAction) {
            handleChallengeAction(challengeInfo)
        }
    }

    protected suspend fun handleChallengeAction(action: ChallengeAction) {
        val uid = this.uid
            ?: throw IllegalStateException("internal error")

        // A null spec skips the launch and emits the empty result.
        val spec = repository.loadChallengeSpec(uid, action, theme)
        val challengeInfo = if (spec != null) {
            // Runs in the caller's context, not in the model's own scope.
            CoroutineScope(coroutineContext).launch {
                // If primary is not allowed, the result is empty with no reload. Otherwise a fresh
                // start state comes before a re-check, which reaches onChallengePassed only if the
                // info is now ChallengeNone.
                val isAllowed = spec.dispatcher.isPrimaryAllowed()
                val result = if (!isAllowed) {
                    createEmptyState()
                } else {
                    events.emit(ChallengeStart)
                    loadChallengeState()
                }
                events.emit(result)
            }
            Web(data = spec)
        } else {
            null
        }
        events.emit(challengeInfo ?: createEmptyState())
    }

    /**
     * Each wrapper returns the value directly if the call completes without suspending. Otherwise
     * it returns COROUTINE_SUSPENDED and later resumes the given continuation.
     */
    companion object {
        /** processChallenge for the decompiled callers that pass their own continuation. */
        @JvmStatic
        fun processChallenge(model: ChallengeModel, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
            (suspend { model.processChallenge() }).startCoroutineUninterceptedOrReturn(continuation)

        /** loadChallengeState for the decompiled callers that pass their own continuation. */
        @JvmStatic
        fun loadChallengeState(model: ChallengeModel, continuation: kotlin.coroutines.Continuation<ChallengeResult>): Any? =
            (suspend { model.loadChallengeState() }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
