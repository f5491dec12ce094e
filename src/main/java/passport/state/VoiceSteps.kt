package passport.state

/*
 * The steps of the voice exercise screen (ViewState.step): idle before the start (the prompt to
 * speak), listening while the recognizer runs (ready), waiting while it is paused with nothing
 * heard, the microphone refused, the text confirmed (it matched the goal), the text not matching
 * (a wrong text, or only part of the goal heard when the recognizer stopped; the next run listens
 * again), and the result screen shown. Compared by identity. VoiceViewModel names them Step*;
 * StateUpdateCoroutine, which moves them with the recognizer's run state, names four of them
 * *Step (PromptStep = StepIdle, ReadyStep = StepListening, ResultStep = StepTextMismatch).
 */

object PromptStep : ScreenEvent

object ReadyStep : ScreenEvent

object WaitingStep : ScreenEvent

object ResultStep : ScreenEvent

@JvmField
val StepIdle: ScreenEvent = PromptStep

@JvmField
val StepListening: ScreenEvent = ReadyStep

object StepMicProhibited : ScreenEvent

object StepConfirmed : ScreenEvent

@JvmField
val StepTextMismatch: ScreenEvent = ResultStep

object StepResultShown : ScreenEvent
