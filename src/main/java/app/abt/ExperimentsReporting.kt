package app.abt

import analytics.appmetrica.DelegatingMetricsReporter
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.keyboard4.LazyValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Hands the A/B tests that the client takes part in to the metrics reporter, whose setExperiments activates the
 * metrics library with them as variations ("ab-<id>"): at the start the ids that the last experiments answer stored
 * (AbtSettings.newTestIds, written by AbtConfigConsumer, empty before any answer), and again each time a fetched
 * answer changes them. Until the device is unlocked the reporter keeps them for its switch to the library.
 */
object ExperimentsReporting {

    /** Starts handing on [testIds] (the stored test ids) to [reporter]; the stored value goes out before this returns. */
    @JvmStatic
    fun start(testIds: StateFlow<*>, reporter: DelegatingMetricsReporter) {
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main.immediate) {
            testIds.map { parse((it as LazyValue).get() as String?) }.distinctUntilChanged().collect { reporter.setExperiments(it) }
        }
    }

    /** The test ids of a stored label: one id, or several separated by commas or semicolons. */
    @JvmStatic
    fun parse(label: String?): List<String> = label.orEmpty().split(',', ';').map { it.trim() }.filter { it.isNotEmpty() }
}
