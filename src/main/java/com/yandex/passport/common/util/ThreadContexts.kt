@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.yandex.passport.common.util

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * kotlinx.coroutines' thread-context handling under the names CommonUtils2's undispatched
 * context switch calls it by: [update] and [restore] forward to the library's own functions.
 */
object ThreadContexts {
    /** Installs the context's thread-context elements on this thread; returns what [restore] takes. */
    @JvmStatic
    fun update(context: CoroutineContext, countOrElement: Any?): Any? =
        kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)

    /** Puts back the thread's state that [update] replaced. */
    @JvmStatic
    fun restore(context: CoroutineContext, oldState: Any?) =
        kotlinx.coroutines.internal.restoreThreadContext(context, oldState)

    /**
     * The fold that counts a context's thread-context elements, as the library counts them: the one
     * element itself when it is the only one, else their number.
     */
    @JvmField
    val countAll: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            val inCount = countOrElement as? Int ?: 1
            if (inCount == 0) element else inCount + 1
        } else {
            countOrElement
        }
    }
}
