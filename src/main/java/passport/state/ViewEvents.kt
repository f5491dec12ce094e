package passport.state

/**
 * The voice screen's own events (RecognizedText is the other kind): start and stop listening,
 * clear the error or retry after it, and the result and gym start screens being opened.
 */
sealed interface ViewEvents : ViewEvent {
    object Start : ViewEvents
    object Stop : ViewEvents
    object ClearError : ViewEvents
    object Retry : ViewEvents
    object ResultScreenOpened : ViewEvents
    object GymStartOpened : ViewEvents
}
