package app.auth.ui

/**
 * Snapshot of the screen; pollingContinuation writes the computed rate into index.
 */
data class UiState(
    val page: GymState,
    val index: Int,
    val error: Environment2?,
)
