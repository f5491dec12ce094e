package navigation

/**
 * The theme editor's way on to the AI theme creation: the flow that runs an action at once when an
 * account is signed in, else starts the sign-in and reports it through showProgress
 * (auth.challenge.AuthFlowViewModel, whose proceed the editor's apply action calls).
 */
typealias Navigator = auth.challenge.AuthFlowViewModel
