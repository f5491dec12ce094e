package startup

import java.util.concurrent.atomic.AtomicBoolean

/** The app's start as far as the first frame: [firstDrawDone] is set once the first view has drawn. */
class StartupState private constructor() {
    @JvmField
    val firstDrawDone = AtomicBoolean(false)

    companion object {
        private val instance = StartupState()

        @JvmStatic
        fun getInstance(): StartupState = instance
    }
}
