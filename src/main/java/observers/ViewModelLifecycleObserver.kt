package observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import auth.challenge.CodeInputViewModel

/**
 * A screen's lifecycle observer over its view model; [kind] picks the screen. Kind 1, the AI theme prompt
 * (CodeInputViewModel, registered by ElementConfig case 20 and removed by EffectDisposer kind 4): when the
 * screen comes back to the front (for example from the sign-in screen) it reads the sign-in state again
 * (guess: the prompt's signed-in flag follows the account, the sign-in step reads it as it starts).
 */
class ViewModelLifecycleObserver(@JvmField val kind: Int, @JvmField val viewModel: Any?) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        when (kind) {
            1 -> {
                val model = viewModel as CodeInputViewModel
                model.loggedInFlow.value = model.parent.isAuthorized()
            }
        }
    }
}
