package keyboard

/**
 * What a screen's text field should do with the soft keyboard, as app.screen3.DialogVisibilityController
 * emits it: [Mode.SHOW] focuses the field and shows the keyboard, [Mode.HIDE] clears the focus and
 * hides it, [Mode.HIDE_AND_RESTORE] hides it and shows it again a moment later (a setting that changes
 * the keyboard's look was written while it was open). LoginFlowLambda switches on the mode's ordinal.
 */
data class KeyboardState(@JvmField val mode: Mode) {
    enum class Mode { SHOW, HIDE, HIDE_AND_RESTORE }
}
