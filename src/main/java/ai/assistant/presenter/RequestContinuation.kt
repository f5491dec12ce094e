/*
 * Lets code in this package start a tab request through the presenter's runWithContinuation.
 */
package ai.assistant.presenter

internal suspend fun BaseTabPresenter.requestContinuation(input: String) = runWithContinuation(input)
