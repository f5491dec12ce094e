package passport.state

/**
 * The error shown on the voice screen: None clears it, Mismatch is a recognized text that does
 * not match the goal.
 */
enum class ErrorInfo {
    None,
    Mismatch,
}
