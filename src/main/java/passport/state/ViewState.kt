package passport.state

/**
 * Immutable snapshot of the voice screen; every change is a copy published through compareAndSet.
 */
data class ViewState(
    val step: BaseEvent,
    val query: String,
    val text: String,
    val isListening: Boolean,
    val error: ErrorInfo?,
)
