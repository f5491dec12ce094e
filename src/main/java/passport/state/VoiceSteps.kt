package passport.state

/*
 * The steps of the voice exercise screen (ViewState.step): idle before the start, listening while
 * the recognizer runs, the microphone refused, the text confirmed (it matched the goal), the text
 * not matching, and the result screen shown. Compared by identity.
 */

object StepIdle : ScreenEvent

object StepListening : ScreenEvent

object StepMicProhibited : ScreenEvent

object StepConfirmed : ScreenEvent

object StepTextMismatch : ScreenEvent

object StepResultShown : ScreenEvent
