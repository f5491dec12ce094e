package flagjobs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.settings2.BooleanSetting
import app.settings2.IntSetting
import app.settings2.SettingsStore
import app.settings2.StringSetting
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Feature-flag jobs: a job (a suspend block taking the flag's value, as the panels' jobs such as
 * SearchNavigationJob and CloseIconJob are) runs in the lifecycle's scope, and so ends with it,
 * with the flag's current value from the settings store. Called as FlagJobs.launchWhenEnabled.
 */
object FlagJobs {
    @JvmStatic
    fun launchWhenEnabled(settings: SettingsStore, lifecycle: Lifecycle, flag: BooleanSetting, job: Function2<*, *, *>): Job {
        val value = settings.get(flag).value
        @Suppress("UNCHECKED_CAST")
        val block = job as suspend (Any?) -> Any?
        return lifecycle.coroutineScope.launch { block(value) }
    }

    @JvmStatic
    fun launchWhenEnabled(settings: SettingsStore, owner: LifecycleOwner, flag: BooleanSetting, job: Function2<*, *, *>): Job =
        launchWhenEnabled(settings, owner.lifecycle, flag, job)

    /** The same for a string setting (a model name, a list): the job gets the setting's current text. */
    @JvmStatic
    fun launchWhenEnabled(settings: SettingsStore, owner: LifecycleOwner, setting: StringSetting, job: Function2<*, *, *>): Job {
        val value = settings.getStringSetting(setting).value
        @Suppress("UNCHECKED_CAST")
        val block = job as suspend (Any?) -> Any?
        return owner.lifecycle.coroutineScope.launch { block(value) }
    }

    /** The same for an int setting (a length limit): the job gets the setting's current number. */
    @JvmStatic
    fun launchWhenEnabled(settings: SettingsStore, owner: LifecycleOwner, setting: IntSetting, job: Function2<*, *, *>): Job {
        val value = settings.getIntSetting(setting).value
        @Suppress("UNCHECKED_CAST")
        val block = job as suspend (Any?) -> Any?
        return owner.lifecycle.coroutineScope.launch { block(value) }
    }
}
