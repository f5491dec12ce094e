package flows

/** A state flow of any value, read by its current value (the feedback form reads the test ids' loaded state so). */
typealias ValueSource = kotlinx.coroutines.flow.StateFlow<*>
