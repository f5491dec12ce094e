/*
 * Runs a CommaVariantSaver carrying the count on the root of the owner's ComposeRecomposer through
 * runSuspended. The cast throws if ownerScope is any other type.
 */
package app.account

import app.prefs.CommaVariantSaver
import app.prefs.ComposeRecomposer
import app.util2.runSuspended

internal class SuggestCountJob(private val owner: ButtonsHolder,private val count:Int) {
    suspend fun run() {
        val coroutineListener = owner.offsetAnimator.ownerScope as ComposeRecomposer
        val dataStore = coroutineListener.root
        dataStore.runSuspended(CommaVariantSaver(count, null))
    }
}
