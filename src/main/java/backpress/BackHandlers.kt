package backpress

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** androidx.activity's BackHandler for callers that hold the composer (bit 0 of defaults: enabled left at true). */
object BackHandlers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BackHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val isEnabled = if (defaults and 1 != 0) true else enabled
        val handler: @Composable () -> Unit = { BackHandler(isEnabled, onBack) }
        (handler as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
