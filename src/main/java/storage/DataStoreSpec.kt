package storage

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import app.functional2.ValueMapper
import app.keyboard.startup.SingletonProvider
import app.version2.Holder
import kotlinx.coroutines.CoroutineScope

/**
 * The spec of one preferences store (the store's one implementation is SingletonProvider's
 * name/handler/migrations/scope form): the file [fileName], the data put in place of a file that
 * can't be read ([dirLocation], a corruption handler from the locator's createExecutor), the
 * migrations run before the first read (none unless given) and the [scope] its writes run in.
 */
fun createDataStore(
    fileName: String,
    dirLocation: Holder?,
    produceMigrations: ((Context) -> List<DataMigration<Preferences>>)? = null,
    scope: CoroutineScope,
): ValueMapper = SingletonProvider(fileName, dirLocation, produceMigrations ?: { emptyList<DataMigration<Preferences>>() }, scope)
