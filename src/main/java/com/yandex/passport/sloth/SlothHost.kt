package com.yandex.passport.sloth

import com.yandex.passport.sloth.ui.SlothInteractorRef

/**
 * What the screen of a sloth session talks to: the session itself, and the [controller] through
 * which the screen's events reach the session (SlothEventDispatcher). Created once by the
 * session (SlothSession.host).
 */
class SlothHost(@JvmField val session: SlothSession) : SlothInteractorRef {

    @JvmField
    val controller = Controller()

    /** Shows a loading state of the page's screen, from outside a coroutine. */
    fun dispatch(state: SlothLoadingState) {
        controller.states.tryEmit(state)
    }

    inner class Controller {
        @JvmField
        val events = Events()

        internal val states =
            kotlinx.coroutines.flow.MutableSharedFlow<SlothLoadingState>(replay = 1, extraBufferCapacity = 16)
    }

    inner class Events {
        /** Sends [event] on to the session's performers; never suspends. */
        fun send(event: SlothEvent) {
            session.commandPerformers.trySendEvent(event)
        }
    }
}
