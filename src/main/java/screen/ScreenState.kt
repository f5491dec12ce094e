package screen

/**
 * The state of one screen row with a background circle (app.keyboard.compose.ContentLambda kind 1):
 * the gesture on it now; a SelectableGesture that is selected grows the circle.
 */
class ScreenState(
    @JvmField val gesture: Any?,
)
