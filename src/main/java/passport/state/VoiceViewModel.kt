/*
 * Runs a speak-the-phrase exercise. A single ViewState lives in a MutableStateFlow, and this class
 * changes it when microphone permission changes, when dispatch receives a UI event, and after a
 * delay that follows an exact match. Every write goes through a compareAndSet retry loop. Run
 * state sits in a RunStateHolder, and its read-only flow is fed to StateUpdateCoroutine. Both
 * collectors run in viewModelScope, and the playback listener is registered as a closeable, so all
 * of them end when the ViewModel is cleared.
 */
package passport.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bouncer.FlowAdapter
import common.Clock
import app.connectivity.TaskDispatcher
import app.onboarding.EducationRepository
import app.onboarding.VoiceFinishedCoroutine
import app.permissions.PermissionManager
import De.PermissionDenialCallback
import De.PermissionStateListener
import De.PermissionViewModel
import app.services.ServiceHolder
import app.speech.SyncService
import text.SpanCopier
import app.ui.helpers.UiHelpers
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class VoiceViewModel(
    initialText: String,
    val name: String,
    val analytics: ActionEventReporter,
    val resultInteractor: EducationRepository,
    val permissionRequester: PermissionViewModel,
    playbackStateListener: ServiceHolder,
    @JvmField
    val speechTranscriber: SyncService,
) : ViewModel() {

    /**
     * Fixed session number that every analytics call here receives.
     */
    @JvmField
    val sessionId = 1
    /**
     * Its flow and pendingValue are assigned early in init, because the second collector in init
     * casts pendingValue to a StateFlow and collects it.
     */
    @JvmField
    val stateHolder = RunStateHolder()
    @JvmField
    val stateFlow: MutableStateFlow<ViewState>
    val viewStates: StateFlow<ViewState>

    init {
        // Run state starts as NOT_RUNNING. The holder keeps the mutable flow for writers and a
        // read-only view of it for the collector.
        val runState = MutableStateFlow(RunState.NOT_RUNNING)
        stateHolder.flow = runState
        stateHolder.pendingValue = runState.asStateFlow()

        // Starting state is the idle step, an empty query, the caller's initialText as the phrase,
        // not listening and no error.
        stateFlow = MutableStateFlow(
            ViewState(
                step = StepIdle,
                query = "",
                text = initialText,
                isListening = false,
                error = null,
            )
        )
        // Created here but registered with addCloseable only at the end of init, so it is closed
        // when the ViewModel is cleared.
        val onEventCallback = PlaybackStateListener(this, playbackStateListener)
        viewStates = stateFlow.asStateFlow()

        playbackStateListener.owner = TaskDispatcher(1, this, playbackStateListener)

        // Cases in order. On the prohibited step, enabled logs the task screen and turns listening
        // on, while disabled changes nothing. On any other step, enabled only logs; expanded
        // without enabled logs and moves to the prohibited step; neither flag logs and asks for
        // the permission again.
        FlowAdapter<Any?>(11, permissionRequester.permissionStateFlow, { event: BooleanPair ->
            var updatedState: ViewState
            // Every state write in this class uses this loop. The new state is built from a
            // snapshot; if another writer replaced the value in the meantime, compareAndSet fails
            // and the loop rebuilds from the fresh value, so no concurrent change is overwritten
            // with stale fields.
            do {
                val baseState = stateFlow.value
                val currentState = baseState
                updatedState = when {
                    currentState.step == StepMicProhibited -> {
                        if (event.enabled) {
                            analytics.logGymStepScreen("task", sessionId, 4)
                            currentState.copy(isListening = true)
                        } else {
                            currentState
                        }
                    }

                    event.enabled -> {
                        analytics.logGymStepScreen("task", sessionId, 4)
                        currentState
                    }

                    event.expanded -> {
                        analytics.logGymStepScreen("microphone_prohibited", sessionId, 3)
                        currentState.copy(step = StepMicProhibited)
                    }

                    else -> {
                        analytics.logGymStepScreen("ask_microphone_permission", sessionId, 2)
                        requestMicrophonePermission()
                        currentState
                    }
                }
            } while (!stateFlow.compareAndSet(baseState, updatedState))
        }).launchIn(viewModelScope)

        // Passes every run-state value to a StateUpdateCoroutine built with this ViewModel. It is
        // cancelled together with viewModelScope.
        FlowAdapter<Any?>(11, stateHolder.pendingValue as StateFlow<*>, StateUpdateCoroutine(this, null))
            .launchIn(viewModelScope)

        addCloseable(onEventCallback)
    }

    /**
     * sessionId and Clock.INSTANCE are read once and reused by the analytics calls in the branches
     * below.
     */
    fun dispatch(event: ViewEvent) {
        val sessionIdParam = this.sessionId
        val currentTimeMillis = Clock.INSTANCE
        when (event) {
            // Only issues the permission request; any resulting state change arrives through the
            // permission collector in init.
            ViewEvents.Start -> requestMicrophonePermission()
            // Sets the error to null and leaves the step, query, text and listening flag as they
            // are.
            ViewEvents.Stop -> {
                var newState: ViewState
                do {
                    val baseState = stateFlow.value
                    newState = baseState.copy(
                        error = null
                    )
                } while (!stateFlow.compareAndSet(baseState, newState))
            }

            is RecognizedText -> {
                // Recognized text is ignored unless the step is StepListening.
                if (stateFlow.value.step == StepListening) {
                    val currentGoal = stateFlow.value.text
                    // Non-breaking spaces become spaces, and lowercasing with the root locale
                    // keeps the result independent of the device language. Punctuation is then
                    // dropped, so a target of "Hello,\nWorld!" becomes "hello world".
                    val normalizedGoal = stripNonAlphanumeric(
                        currentGoal
                            .replace('\u00a0', ' ')
                            .replace('\n', ' ')
                            .lowercase(Locale.ROOT)
                    )

                    val rawInput = stripNonAlphanumeric(
                        event.text.replace('\u00a0', ' ')
                            .lowercase(Locale.ROOT)
                    )

                    // The comparison below uses only the value SpanCopier.takePrefix returns for
                    // the goal's length and the normalized input.
                    val inputPrefix = SpanCopier.takePrefix(normalizedGoal.length, rawInput)

                    val isGoalStartsWithInput = normalizedGoal.startsWith(inputPrefix)
                    // With goal "hello world", the input "hello world" gives Exact, "hello" gives
                    // Prefix and "help" gives None. An empty piece counts as Prefix, or as Exact
                    // when the goal is empty too, because every string starts with an empty one.
                    val matchState = if (isGoalStartsWithInput) {
                        if (normalizedGoal.length == inputPrefix.length) MatchState.Exact else MatchState.Prefix
                    } else {
                        MatchState.None
                    }
                    when (matchState) {
                        MatchState.Exact -> {
                            var newState: ViewState
                            do {
                                val baseState = stateFlow.value
                                val currentState = baseState
                                // A full match moves to StepConfirmed, replaces both query and
                                // text with name, and stops listening.
                                newState = currentState.copy(
                                    step = StepConfirmed,
                                    query = name,
                                    text = name,
                                    isListening = false
                                )
                            } while (!stateFlow.compareAndSet(baseState, newState))
                            // Turns listening back on after 3000 ms, whatever the step is by then.
                            // The job belongs to viewModelScope, so clearing the ViewModel first
                            // cancels it.
                            viewModelScope.launch {
                                delay(3000L)
                                var newState: ViewState
                                do {
                                    val baseState = stateFlow.value
                                    val currentState = baseState
                                    newState = currentState.copy(isListening = true)
                                } while (!stateFlow.compareAndSet(baseState, newState))
                            }
                        }

                        MatchState.None -> {
                            var newState: ViewState
                            do {
                                val baseState = stateFlow.value
                                val currentState = baseState
                                // Records ErrorInfo.Mismatch, clears the query and stops
                                // listening, but keeps the target text.
                                newState = currentState.copy(
                                    step = StepTextMismatch,
                                    query = "",
                                    isListening = false,
                                    error = ErrorInfo.Mismatch
                                )
                            } while (!stateFlow.compareAndSet(baseState, newState))
                        }

                        MatchState.Prefix -> {
                            var newState: ViewState
                            do {
                                val baseState = stateFlow.value
                                val currentState = baseState

                                // The query gets the recognized text with its original case,
                                // trimmed by SpanCopier.trim and stripped of punctuation, not the
                                // lowercased form used for matching. The step stays on listening.
                                val processedText =
                                    stripNonAlphanumeric(SpanCopier.trim(event.text).toString())

                                newState = currentState.copy(
                                    query = processedText,
                                    isListening = false
                                )
                            } while (!stateFlow.compareAndSet(baseState, newState))
                        }
                    }
                }
            }

            // Unlike Stop, this stores ErrorInfo.None rather than null; Retry does the same.
            ViewEvents.ClearError -> {
                var newState: ViewState
                do {
                    val baseState = stateFlow.value
                    newState = baseState.copy(
                        error = ErrorInfo.None
                    )
                } while (!stateFlow.compareAndSet(baseState, newState))
            }

            ViewEvents.Retry -> {
                var newState: ViewState
                do {
                    val baseState = stateFlow.value
                    newState = baseState.copy(
                        error = ErrorInfo.None
                    )
                } while (!stateFlow.compareAndSet(baseState, newState))
            }

            ViewEvents.ResultScreenOpened -> {
                // Only a confirmed exercise finishes. VoiceFinishedCoroutine starts on the
                // interactor's scope with Dispatchers.IO rather than on viewModelScope, the event
                // is logged, and the step moves to StepResultShown.
                if (stateFlow.value.step == StepConfirmed) {
                    val interactor = resultInteractor

                    coroutines2.CoroutineLauncher.launch(interactor.scope, Dispatchers.IO, VoiceFinishedCoroutine(interactor, null), 0)
                    analytics.logEducation(
                        sessionIdParam,
                        "gym_result_screen_opened",
                        currentTimeMillis
                    )
                    var newState: ViewState
                    do {
                        val baseState = stateFlow.value
                        val currentState = baseState
                        newState = currentState.copy(
                            step = StepResultShown,
                            isListening = false
                        )
                    } while (!stateFlow.compareAndSet(baseState, newState))
                }
                // From the prohibited step, the screen goes back to idle with listening off.
                if (stateFlow.value.step == StepMicProhibited) {
                    var newState: ViewState
                    do {
                        val baseState = stateFlow.value
                        val currentState = baseState
                        newState = currentState.copy(
                            step = StepIdle,
                            isListening = false
                        )
                    } while (!stateFlow.compareAndSet(baseState, newState))
                }
            }

            ViewEvents.GymStartOpened -> {
                analytics.logEducation(
                    sessionIdParam,
                    "gym_start_screen_opened",
                    currentTimeMillis
                )
            }
        }
    }

    /**
     * Requests RECORD_AUDIO through a PermissionManager made from the requester's host, passing
     * the requester's options and two callbacks built from it. Nothing here writes stateFlow.
     */
    fun requestMicrophonePermission() {
        val requester = permissionRequester
        val permissionManager = PermissionManager.from(requester.permissionHost)
        val permissions = arrayOf("android.permission.RECORD_AUDIO")
        val stateListener = PermissionStateListener(requester)
        val denialCallback = PermissionDenialCallback(requester)
        permissionManager.request(permissions, stateListener, requester.permissionOptions, denialCallback)
    }

    companion object {
        // Keeps only letters, digits and whitespace characters.
        @JvmStatic
        fun stripNonAlphanumeric(input: String): String {
            // "Hi, there!" becomes "Hi there", and empty input gives an empty string.
            // Character.isLetterOrDigit accepts letters of any script, and
            // UiHelpers.isWhitespaceChar decides which spaces stay.
            val rawResult = StringBuilder()
            for (charAtIndex in input) {
                if (Character.isLetterOrDigit(charAtIndex) || UiHelpers.isWhitespaceChar(charAtIndex)) {
                    rawResult.append(charAtIndex)
                }
            }

            return rawResult.toString()
        }
    }
}
