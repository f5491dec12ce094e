package model

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that a click listener launches in its activity's lifecycle scope: runs
 * [block], a suspending function of no arguments (a suspend lambda seen as Function1 of its
 * continuation), with this coroutine's continuation.
 */
class SettingsAction(
    private val block: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = block.invoke(completion)
}
