package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.passport.api.exception.OpeningIntentRequiredException

/**
 * Activity result contracts merged under this shrunk name; [kind] says which. Kind 1: the auto-login's
 * "opening intent required" step (AutoLoginManager's chooseAccountLauncher): the input is the
 * OpeningIntentRequiredException (or its Intent), the intent it carries is started, and the answer is a
 * Result: success when the screen answered RESULT_OK, a failure otherwise.
 */
class M_2(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {

    override fun createIntent(context: Context, input: Any?): Intent = when (kind) {
        1 -> if (input is OpeningIntentRequiredException) input.intent else input as Intent
        else -> throw IllegalStateException("activity result contract kind $kind is not written")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = when (kind) {
        1 -> if (resultCode == Activity.RESULT_OK) Result.success(intent)
             else Result.failure<Any?>(IllegalStateException("opening intent answered $resultCode"))
        else -> throw IllegalStateException("activity result contract kind $kind is not written")
    }
}
