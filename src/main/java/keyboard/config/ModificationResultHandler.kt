/*
 * Consumes the outcome of a keyboard config pull. Kind 0 receives a fetch result, and any other
 * kind reports the value as a Throwable. For a modified result, it first stores a non-blank etag.
 * It then replaces the handler's pending load task with a new one, whose success goes to
 * ConfigConsumer kind 0.
 */
package keyboard.config

import androidx.core.util.Consumer
import configapi.EtagUpdater
import ime.text.ImeController
import app.modules.ErrorReporterRef as ErrorReporter
import app.modules.EventReporterRef as EventReporter
import async.AsyncTask2 as BackgroundTask
import keyboard.config.FetchResult as CheckETagTaskResult

class ModificationResultHandler(
    val handler: KeyboardConfigProvider,
    val kind: Int
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as CheckETagTaskResult
                val controller = handler.resolver.controller as ImeController
                val modified = result.success
                val map = linkedMapOf(Pair("modified", modified))
                (controller.eventReporter as EventReporter).reporter.reportEvent("keyboard_config_pull", map)
                if (modified) {
                    val etag = result.etag
                    // A null or whitespace-only etag skips the update, but the reload below still
                    // runs.
                    if (etag != null && !etag.isBlank()) {
                        (handler.urlProvider.get() as EtagUpdater).update(etag)
                    }
                    // The old task is cancelled and cleared before the new one starts, so
                    // pendingJobB tracks at most one load.
                    val job = handler.pendingJobB
                    job?.cancel()
                    handler.pendingJobB = null
                    val task = BackgroundTask.create(handler.createLoader())
                    task.onSuccess(ConfigConsumer(0, handler))
                    task.start()
                    handler.pendingJobB = task
                }
            }
            else -> {
                ((handler.resolver.controller as ImeController).errorReporter as ErrorReporter).reporter
                    .reportError("keyboard_config_pull", value as Throwable)
            }
        }
    }
}
