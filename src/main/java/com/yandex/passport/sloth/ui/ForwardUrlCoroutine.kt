package com.yandex.passport.sloth.ui

import kotlinx.coroutines.CoroutineScope

/** Emits [url] into the fragment's url flow. */
class ForwardUrlCoroutine(
    val fragment: SlothFragment,
    val url: String,
) : suspend (CoroutineScope) -> Unit {

    /**
     * emit is suspending and may wait until the flow takes the url.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.urlFlow.emit(url)
    }
}
