package passport.state

/** How recognized text stands against the goal text: all of it, a beginning of it, or neither. */
enum class MatchState {
    Exact,
    Prefix,
    None,
}
