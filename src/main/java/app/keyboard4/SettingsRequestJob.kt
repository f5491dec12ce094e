package app.keyboard4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The first value of a settings flow, read as a blocking start value (the onboarding flags' DeferredValue runs it
 * with runBlocking to seed their state flows). Launched as a coroutine block (CoroutineScope, Continuation).
 */
class SettingsRequestJob(
    private val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend (CoroutineScope) -> Any? = { flow.first() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }
}
