/*
 * Suspends until the flow completes, because collect returns only then, and hands each emitted
 * value to handler through a SlothFlowCollector.
 */
package com.yandex.passport.sloth.ui

import collectors.SlothFlowCollector
import com.yandex.passport.sloth.SlothActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Collects [flow], passing its values on to [handler]. */
class PostActionCoroutine(
    val flow: Flow<Any?>,
    val handler: SlothActionHandler,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(SlothFlowCollector(17, handler))
    }
}
