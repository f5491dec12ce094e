package app.auth.ui

// The typing gym's one-shot effects, screen actions and pages that GymViewModel names (read from its onAction,
// emitEffect and ShareImageCoroutine): each is a stateless singleton, compared with equals as NegativeFeedback is.

/** Effect: close the gym screen (ShareImageCoroutine runs the screen's onDismiss). */
data object Dismiss : Environment2

/** Effect: share the result (ShareImageCoroutine sends the result text and picture to a chooser). */
data object Share : Environment2

/** Effect: a wrong word was typed (ShareImageCoroutine gives haptic feedback on the screen's view). */
data object Haptic : Environment2

/** Action: the pending effect was handled; GymViewModel clears UiState.error. */
data object Reset : StoriesContent

/** Action: back pressed on a step; GymViewModel closes the screen. */
data object ElementConfig : StoriesContent

/** Action: the user asked to rate the gym; GymViewModel logs it and shows FeedbackScreen. */
data object AutoLoginContinuation : StoriesContent

/** Action: "repeat" on the result page; GymViewModel switches the source to repeat and jumps to step 4. */
data object TryAutoLoginContinuation : StoriesContent

/** Action: close pressed on the result page; GymViewModel closes the screen. */
data object ClickCallback : StoriesContent

/** Action: share pressed on the result page; GymViewModel logs it and emits Share. */
data object ElementType : StoriesContent

/** Action: close pressed on the feedback page; GymViewModel closes the screen. */
data object ButtonsHolder : StoriesContent

/** Action: "liked" voted on the feedback page; GymViewModel logs the vote and shows ObjectSpec. */
data object CardPayload : StoriesContent

/** Action: close pressed on the thank-you pages; GymViewModel closes the screen. */
data object FullscreenElement : StoriesContent

/** Action: the written feedback (ResourceAction.name) is sent; GymViewModel logs it and shows FeedbackSent. */
data object NavigationRowContent : StoriesContent

/** Action: "next" on a typing step; GymViewModel moves to the next step, or to the result page after step 4. */
data object ConfigHolder : StoriesContent

/** Action: the gym screen was opened (EventDispatchCoroutine sends it once); GymViewModel logs the start and step 1. */
data object AccountRepository : StoriesContent

/** Page: the question whether the gym was liked (after AutoLoginContinuation). */
data object FeedbackScreen : GymState

/** Page: thanks for a "liked" vote (after CardPayload). */
data object ObjectSpec : GymState

/** Page: thanks for the written feedback (after NavigationRowContent). */
data object FeedbackSent : GymState

/** Page: the result page after the last typing step, with the speed kept in UiState.index. */
data object KeyboardFragment : GymState
