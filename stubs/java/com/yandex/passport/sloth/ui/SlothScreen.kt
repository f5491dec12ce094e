// Stand-in: the sign-in SDK's web screen (sloth SlothScreen), not in the tree.
package com.yandex.passport.sloth.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

class SlothScreen {
    /** The launcher of the intent senders the page asks for (SwitchLambda case 19); set by the screen's host. */
    lateinit var launcher: ActivityResultLauncher<IntentSenderRequest>
}
