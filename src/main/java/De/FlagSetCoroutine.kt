/*
 * Coroutine body that, when launched, emits true once into the settings activity's event flow and
 * suspends until the emit returns.
 */
package De

import com.android.inputmethod.latin.settings.SettingsActivity as SettingsActivity2
import kotlinx.coroutines.CoroutineScope

class FlagSetCoroutine(val settings: SettingsActivity2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.eventFlow.emit(true)
    }
}
