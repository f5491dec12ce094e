/*
 * Runs a GlobeVariantSaver carrying the count on the root of the owner's ComposeRecomposer through
 * runSuspended. The cast throws if ownerScope is any other type.
 */
package app.account

import app.prefs.GlobeVariantSaver
import app.prefs.ComposeRecomposer
import app.util2.runSuspended

internal class CountJob(private val owner: ButtonsHolder,private val count:Int) {
    suspend fun run() {
        val coroutineListener = owner.offsetAnimator.ownerScope as ComposeRecomposer
        val dataStore = coroutineListener.root
        dataStore.runSuspended(GlobeVariantSaver(count, null))
    }
}
