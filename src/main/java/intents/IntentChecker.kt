package intents

import android.content.Context
import android.content.Intent

/** Whether an installed activity can handle an intent. */
object IntentChecker {
    @JvmStatic
    fun canResolve(context: Context, intent: Intent): Boolean =
        context.packageManager.resolveActivity(intent, 0) != null
}
