/*
 * Launches a StartFlagBlock with the flag on the ComposeRecomposer's scope, in its remembered
 * context. run is not suspending and returns as soon as the block is launched.
 */
package app.account

import app.prefs.ComposeRecomposer
import app.prefs.StartFlagBlock
import kotlinx.coroutines.launch

internal class FlagStartJob(private val owner: ButtonsHolder, private val flag:Boolean) {
    fun run() {
        val coroutineListener = owner.offsetAnimator.ownerScope as ComposeRecomposer
        coroutineListener.scope.launch(coroutineListener.remembered,
            block = StartFlagBlock(coroutineListener, flag, null)
        )
    }
}
