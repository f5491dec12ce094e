/*
 * When the flag is false, it first launches a SetBooleanBlock that sets true on the
 * KeyboardSettingsStore. In every case it then passes the flag to the ComposeRecomposer's
 * launchUpdate.
 */
package app.account

import app.prefs.KeyboardSettingsStore
import app.prefs.ComposeRecomposer
import app.prefs.SetBooleanBlock
import kotlinx.coroutines.launch

internal class FlagApplyJob(private val owner: ButtonsHolder,private val flag:Boolean) {
    suspend fun run() {
        if (!flag){
            with(owner.offsetAnimator.velocityState as KeyboardSettingsStore){
                scope.launch(context, block = SetBooleanBlock(this, true, null))
            }
        }
        (owner.offsetAnimator.ownerScope as ComposeRecomposer).launchUpdate(flag)
    }
}
