package i30

/**
 * The request waits for speech. kind NONE: no request kind chosen, the spoken words edit the text (the
 * bubble says so); REQUEST: a spoken request to the assistant (the bubble's generic wording).
 */
class LlmStartState(@JvmField val kind: Kind) : LlmRequestState {
    enum class Kind { NONE, REQUEST }
}
