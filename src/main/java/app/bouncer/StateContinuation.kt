/*
 * Pushes a ShowDebugMenuPrompt action into the receiver's actions, suspending until emit returns.
 */
package app.bouncer

suspend fun TryAutoLoginContinuation.emitShowDebugMenuPrompt() {
    actions.emit(BouncerAction.ShowDebugMenuPrompt)
}
