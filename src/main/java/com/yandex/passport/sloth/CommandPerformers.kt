package com.yandex.passport.sloth

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The bus between a sloth session and its host: the loading states the page's screen shows
 * ([commands]: BlockOnLoading, FailureState ...) and the events that end or change the session
 * for the host ([results]: SlothAuthSdkResult, SlothErrorResult, the DefaultSlothProvider
 * markers ...). Web AM analytics events go to [reporter] instead.
 */
class CommandPerformers(@JvmField val reporter: WebAmEventReporter) {

    private val commandFlow = MutableSharedFlow<SlothLoadingState>(replay = 1, extraBufferCapacity = BUFFER)
    private val resultFlow = MutableSharedFlow<SlothEvent>(extraBufferCapacity = BUFFER)

    /** Loading states for the screen; a new collector gets the last one first. */
    val commands: SharedFlow<SlothLoadingState> = commandFlow.asSharedFlow()

    /** Events for the host, each delivered once to the collectors present. */
    val results: SharedFlow<SlothEvent> = resultFlow.asSharedFlow()

    /** Shows [state] on the screen. */
    suspend fun dispatch(state: SlothLoadingState) {
        commandFlow.emit(state)
    }

    /** A failure the screen shows (FailureState); the same path as [dispatch]. */
    suspend fun report(state: SlothLoadingState) {
        dispatch(state)
    }

    /** Hands [event] to the host; a web AM analytics event is reported, not handed on. */
    suspend fun sendEvent(event: SlothEvent) {
        if (event is codec.CodecEvent) {
            reporter.report(event)
        } else {
            resultFlow.emit(event)
        }
    }

    /** Runs the host side of a preset command (a DefaultSlothProvider marker). */
    suspend fun perform(event: SlothEvent) {
        sendEvent(event)
    }

    /** [sendEvent] for callers outside a coroutine; false when the host lags [BUFFER] events behind. */
    fun trySendEvent(event: SlothEvent): Boolean {
        if (event is codec.CodecEvent) {
            reporter.report(event)
            return true
        }
        return resultFlow.tryEmit(event)
    }

    private companion object {
        const val BUFFER = 16
    }
}
