package app.ui

import kotlin.jvm.internal.Lambda

/** Frame callback that ignores the frame time it receives. */
class NoOpLongConsumer(arity: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    /**
     * The cast still requires a Number; any other argument throws ClassCastException.
     */
    override fun invoke(frameTimeNanos: Any?) {
        (frameTimeNanos as Number).toLong()
    }

    companion object {
        /**
         * One shared instance, since the callback holds no state.
         */
        @JvmField
        val instance = NoOpLongConsumer(1)
    }
}
