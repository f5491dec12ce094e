package Ch

/**
 * The typing gym's step page under the shrunk name its screen composable (glide d_2.e) takes:
 * app.auth.ui.ContentLambda kind 2 hands d_2.e the page as it is (a GymStepState: prompt, answer
 * typed so far, whether it is complete).
 */
typealias J_2 = app.auth.ui.GymStepState
