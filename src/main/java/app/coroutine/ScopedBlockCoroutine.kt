/*
 * Drives a two-step state machine on label. The first resume rethrows a failure or calls block
 * with receiver and this, returning whatever block returns, including a suspension marker. The
 * next resume rethrows or returns the resumed value, and any further resume throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Same as [SingleBlockCoroutine], but bound to the given [CoroutineContext].
 */
class ScopedBlockCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<Continuation<Any?>, Continuation<Any?>, Any?>,
    private val receiver: Continuation<Any?>
) : ContinuationImpl(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                block(receiver, this)
            }
            1 -> {
                label = 2
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
}
