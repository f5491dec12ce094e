package i30

/** The request is being processed; kind as in LlmStartState (NONE: an edit of the text). */
class LlmProcessingState(@JvmField val kind: Kind) : LlmRequestState {
    enum class Kind { NONE, REQUEST }
}
