package com.yandex.passport.sloth.ui

import kotlinx.coroutines.CoroutineScope

/** Emits null into the fragment's url flow. */
class ClearStateCoroutine(
    val fragment: SlothFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flow must accept null; this block only ever emits null.
        fragment.urlFlow.emit(null)
    }
}
