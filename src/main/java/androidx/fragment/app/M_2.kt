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
 * Result: success when the screen answered RESULT_OK, a failure otherwise. Kind 12: the theme editor's
 * image picker (a "get content" request): the input is the MIME type to pick (null: any image), the answer
 * the picked content's Uri, or null when nothing was picked.
 */
class M_2(@JvmField val kind: Int) : ActivityResultContract<Any?, Any?>() {

    override fun createIntent(context: Context, input: Any?): Intent = when (kind) {
        1 -> if (input is OpeningIntentRequiredException) input.intent else input as Intent
        12 -> Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input as String? ?: "image/*")
        else -> throw IllegalStateException("activity result contract kind $kind is not written")
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = when (kind) {
        1 -> if (resultCode == Activity.RESULT_OK) Result.success(intent)
             else Result.failure<Any?>(IllegalStateException("opening intent answered $resultCode"))
        12 -> if (resultCode == Activity.RESULT_OK) intent?.data else null
        else -> throw IllegalStateException("activity result contract kind $kind is not written")
    }
}
