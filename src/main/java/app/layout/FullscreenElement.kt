package app.layout

import app.screen3.ClickCallback

/**
 * A fullscreen element over the keyboard (the theme editor's screens): exitTarget says where leaving it
 * goes (TaskDispatcher kind 2 navigates by it); close hides it and then runs the callback (kind 21).
 */
class FullscreenElement(@JvmField val exitTarget: ExitTarget) {
    /** Where leaving the element goes, in the order TaskDispatcher kind 2 branches on. */
    enum class ExitTarget { THEMES_EDITOR, BACKGROUND_GENERATION, BACK }

    /** Whether the element is shown. */
    var isOpen: Boolean = true
        private set

    /** The reason of the last close (the caller's code), -1 while open. */
    var closeReason: Int = -1
        private set

    /** Hides the element for reason (animated or not) and runs callback once it is hidden. */
    fun close(reason: Int, animated: Boolean, callback: ClickCallback) {
        isOpen = false
        closeReason = reason
        callback.invoke()
    }
}
