package i30

/**
 * Where the voice panel's LLM request stands, as its status bubble (LlmStatusView.updateStatus) shows it:
 * waiting for the user to speak (LlmStartState) or being processed (LlmProcessingState).
 */
sealed interface LlmRequestState
