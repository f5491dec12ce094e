package flagjobs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.settings2.BooleanSetting
import app.settings2.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Feature-gated jobs: a job (a suspend block on the scope) runs in the lifecycle's scope, and so
 * ends with it, only when the flag's setting is on. Called as FlagJobs.launchWhenEnabled.
 */
object FlagJobs {
    @JvmStatic
    fun launchWhenEnabled(settings: SettingsStore, lifecycle: Lifecycle, flag: BooleanSetting, job: Function2<*, *, *>): Job? {
        if (settings.get(flag).value != true) return null
        @Suppress("UNCHECKED_CAST")
        return lifecycle.coroutineScope.launch(block = job as suspend CoroutineScope.() -> Unit)
    }
}
