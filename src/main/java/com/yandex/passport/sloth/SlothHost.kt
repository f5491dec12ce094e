package com.yandex.passport.sloth

import com.yandex.passport.sloth.ui.SlothInteractorRef
import java.io.Closeable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * What the screen of a sloth session talks to. The screen's events (SlothEventDispatcher) go into
 * [controller]'s event bus, from which the session side collects them; [dispatch] shows a loading
 * state. Created once by its session (SlothSession.host), which the host can end ([session]).
 */
class SlothHost(@JvmField val session: Closeable) : SlothInteractorRef {

    @JvmField
    val controller = Controller()

    /** Shows a loading state of the page's screen, from outside a coroutine. */
    fun dispatch(state: SlothLoadingState) {
        controller.states.tryEmit(state)
    }

    class Controller {
        /** The screen's events, in the order sent. */
        @JvmField
        val events = Events()

        /** The last loading state dispatched, then each new one. */
        val states = MutableSharedFlow<SlothLoadingState>(replay = 1, extraBufferCapacity = BUFFER)
    }

    class Events {
        private val bus = MutableSharedFlow<SlothEvent>(extraBufferCapacity = BUFFER)

        val flow: SharedFlow<SlothEvent> = bus.asSharedFlow()

        /** Hands [event] on without suspending; false when the collectors lag [BUFFER] events behind. */
        fun send(event: SlothEvent): Boolean = bus.tryEmit(event)
    }

    private companion object {
        const val BUFFER = 16
    }
}
