package app.keyboard4

import kotlin.coroutines.Continuation

/**
 * The first value of a settings flow as a coroutine block (CoroutineScope, Continuation), as the onboarding flags'
 * DeferredValue runs it with runBlocking to seed their state flows: runSettingsRequest's block.
 */
class SettingsRequestJob(
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (runSettingsRequest(flow) as Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }
}
