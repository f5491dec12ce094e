package app.ui

/**
 * The bring-into-view animation's before-frame step (SizeUpdateCoroutine's BeforeFrameLambda(node, job,
 * scope, 0)): DispatchLambda3's kind 0, which scrolls by each frame's delta and cancels the job when the
 * scroll is not consumed.
 */
typealias BeforeFrameLambda = DispatchLambda3
