package app.keyboard.state;

/**
 * Common base of the states of FontLoadTracker's key-sequence counter (NotStartedState,
 * ProgressState, ResultState, ErrorState): each is a value or a singleton with its own equals,
 * hashCode and toString.
 */
public abstract class TrackerState {
}
