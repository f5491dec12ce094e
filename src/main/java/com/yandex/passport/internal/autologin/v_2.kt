package com.yandex.passport.internal.autologin

import androidx.activity.result.ActivityResultCallback
import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity

/**
 * An activity result callback under its shrunk name `v_2`; kind says whose. Kind 2: the setup
 * wizard's runtime permission answer (the notification permission), after which the wizard reads
 * its step again.
 */
class v_2(@JvmField val kind: Int, @JvmField val target: Any?) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        when (kind) {
            2 -> {
                val activity = target as ModernWizardActivity
                activity.viewModel.refreshImeStatus(activity)
            }
        }
    }
}
