package startup

import androidx.datastore.core.DataStore
import app.metrics.DictionaryErrorReporter
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * A store as the app hands it out: reads and writes go to [delegate]; a read or write that fails
 * with an I/O error is reported through [reporter] (step "datastore", reason "read" or "write")
 * and then rethrown to the caller. [scope] is the scope the store's writes run in.
 */
class ElementConfig(
    private val delegate: DataStore<Any?>,
    @JvmField val scope: CoroutineScope?,
    private val reporter: DictionaryErrorReporter?,
) : DataStore<Any?> {

    override val data: Flow<Any?>
        get() = delegate.data.catch { error ->
            if (error is IOException) report("read", error)
            throw error
        }

    override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? =
        try {
            delegate.updateData(transform)
        } catch (error: IOException) {
            report("write", error)
            throw error
        }

    private fun report(reason: String, error: Throwable) {
        val reporter = reporter ?: return
        reporter.sendDictionaryError(false, "datastore", reason, reporter.uuidParams(), error)
    }
}
