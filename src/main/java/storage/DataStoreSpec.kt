package storage

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.functional2.ValueMapper
import app.storage.CorruptionHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The spec of one preferences store: the file [fileName] under the app's datastore folder, the
 * data put in place of a file that can't be read ([dirLocation], the locator's corruption handler),
 * the migrations run before the first read and the [scope] its writes run in. The store is built
 * on the first read, from the application context, and that one store is handed to every later
 * read (two stores on one file would be an error).
 */
fun createDataStore(
    fileName: String,
    dirLocation: CorruptionHandler?,
    produceMigrations: ((Context) -> List<DataMigration<Preferences>>)? = null,
    scope: CoroutineScope,
): ValueMapper = PreferencesStoreSpec(fileName, dirLocation, produceMigrations, scope)

private class PreferencesStoreSpec(
    private val fileName: String,
    private val corruptionHandler: CorruptionHandler?,
    private val produceMigrations: ((Context) -> List<DataMigration<Preferences>>)?,
    private val scope: CoroutineScope,
) : ValueMapper {
    private val lock = Any()

    @Volatile
    private var instance: DataStore<Preferences>? = null

    override fun map(value: Any?, member: reflection2.MemberBase?): Any =
        instance ?: synchronized(lock) {
            instance ?: run {
                val applicationContext = (value as Context).applicationContext
                PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler?.let { handler ->
                        ReplaceFileCorruptionHandler { handler.handleCorruption(it) as Preferences }
                    },
                    migrations = produceMigrations?.invoke(applicationContext) ?: emptyList(),
                    scope = scope,
                ) { applicationContext.preferencesDataStoreFile(fileName) }.also { instance = it }
            }
        }
}
