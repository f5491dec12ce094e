/*
 * Gets the PaintUtils component for the LatinIME host, reads the current value of its sessionFlow
 * once, and then calls collect on that value inside a CoroutineLauncher.collect block.
 */
package app.state3

import com.android.inputmethod.latin.LatinIME

import coroutines2.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import paint.PaintUtils

internal class StateCollector(
    private val host: LatinIME,
) {

    suspend fun collect(
        scope: CoroutineScope,
    ) {
        PaintUtils
            .component(host)
            .sessionFlow
            .value
            .let { storage ->
                CoroutineLauncher.collect {
                    storage.collect()
                }
            }
    }
}
