package R1

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * datastore's single-process store (its constructor under the shrunk name `R1.H_2`: file producer,
 * serializer, init tasks, corruption handler, scope), made through the library's public factory: the
 * preferences store in the file [produceFile] gives, running the migrations of the [e_2] init tasks,
 * [corruptionHandler] (the app's CorruptionHandler) answering a corrupt file. The factory brings its
 * own preferences serializer, so [serializer] is not used.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
fun H_2(
    produceFile: Function0<*>,
    serializer: Any?,
    initTasks: List<*>,
    corruptionHandler: Any?,
    scope: CoroutineScope,
): DataStore<Preferences> {
    val migrations = initTasks.filterIsInstance<e_2>().flatMap { it.migrations } as List<DataMigration<Preferences>>
    val handler = (corruptionHandler as? app.coroutine2.CorruptionHandler)?.let { appHandler ->
        ReplaceFileCorruptionHandler<Preferences> { e: CorruptionException -> appHandler.throwError(e) as Preferences }
    }
    return PreferenceDataStoreFactory.create(handler, migrations, scope) { produceFile() as File }
}
