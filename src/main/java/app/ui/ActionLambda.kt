package app.ui

/**
 * A click action handed to a composable (DispatchLambda2 kind 3 passes one to the logout sheet's
 * button): invoking it performs the action.
 */
interface ActionLambda : () -> Unit
