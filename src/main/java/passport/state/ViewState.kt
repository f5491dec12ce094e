package passport.state

/**
 * Immutable snapshot of the voice screen; every change is a copy published through compareAndSet.
 */
data class ViewState(
    @JvmField val step: BaseEvent,
    @JvmField val query: String,
    val text: String,
    val isListening: Boolean,
    val error: ErrorInfo?,
) {
    companion object {
        /**
         * copy in the compiled form StateUpdateCoroutine calls (each set bit of [mask] keeps that
         * field of [state]: 1 step, 2 query, 4 text, 8 isListening, 16 error).
         */
        @JvmStatic
        fun copy(state: ViewState, step: BaseEvent?, query: String?, text: String?, isListening: Boolean, error: ErrorInfo?, mask: Int): ViewState =
            state.copy(
                step = if (mask and 1 != 0 || step == null) state.step else step,
                query = if (mask and 2 != 0 || query == null) state.query else query,
                text = if (mask and 4 != 0 || text == null) state.text else text,
                isListening = if (mask and 8 != 0) state.isListening else isListening,
                error = if (mask and 16 != 0) state.error else error,
            )
    }
}
