/*
 * Dispatches Success(false) through dependencies, which must also be a SlothHost or the cast
 * throws.
 */
package com.yandex.passport.sloth.ui

import com.yandex.passport.sloth.SlothHost
import kotlinx.coroutines.CoroutineScope

class ShowProgressCoroutine(
    val dependencies: SlothInteractorRef,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (dependencies as SlothHost).dispatch(Success(false))
    }
}
