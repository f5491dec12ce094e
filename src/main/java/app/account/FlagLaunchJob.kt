/*
 * Launches a SetBooleanBlock with the flag on the KeyboardSettingsStore's own scope and context,
 * and returns without waiting for it to finish.
 */
package app.account

import app.prefs.KeyboardSettingsStore
import app.prefs.SetBooleanBlock
import kotlinx.coroutines.launch

internal class FlagLaunchJob(private val owner: ButtonsHolder, private val flag:Boolean) {
    suspend fun run() {
        with(owner.offsetAnimator.velocityState as KeyboardSettingsStore){
            scope.launch(context, block = SetBooleanBlock(this, flag, null))
        }
    }
}
