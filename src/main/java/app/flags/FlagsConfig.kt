package app.flags

import app.language.subtractByTag
import app.locale.LocaleSelection
import kotlin.coroutines.Continuation

/**
 * A merged combine transform under the name the language presenter builds it by: kind 3 takes the
 * enabled subtypes and the filtered (addable) ones and gives the filtered ones that are not enabled,
 * compared by primary locale tag. It answers at once (it never suspends).
 */
class FlagsConfig(
    val kind: Int,
    completion: Continuation<*>?,
    arity: Int,
) : suspending.SuspendLambda(arity, @Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>?)),
    Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(enabled: Any?, filtered: Any?, continuation: Any?): Any? = when (kind) {
        else -> subtractByTag(filtered as List<LocaleSelection>, enabled as List<LocaleSelection>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val obj = result.getOrThrow()
        return obj
    }
}
