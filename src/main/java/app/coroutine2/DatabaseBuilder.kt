package app.coroutine2

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.core.okio.OkioStorage
import app.storage.CorruptionHandler
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import okio.FileSystem
import okio.Path.Companion.toOkioPath

/**
 * A store kept in one file: the file is named by [produceFile] when the store is first used, its
 * bytes are read and written by [serializer], the start-up tasks' migrations run before the first
 * read, a file that can't be read is replaced by what [corruptionHandler] gives, and writes run in
 * [scope].
 */
class DatabaseBuilder<T>(
    produceFile: () -> File,
    serializer: OkioSerializer<T>,
    initTasks: List<MigrationEntry>,
    corruptionHandler: CorruptionHandler?,
    scope: CoroutineScope,
) : DataStore<T> {
    @Suppress("UNCHECKED_CAST")
    private val store: DataStore<T> = DataStoreFactory.create(
        storage = OkioStorage(FileSystem.SYSTEM, serializer) { produceFile().absoluteFile.toOkioPath() },
        corruptionHandler = corruptionHandler?.let { handler ->
            ReplaceFileCorruptionHandler { handler.handleCorruption(it) as T }
        },
        migrations = initTasks.flatMap { it.migrations as List<DataMigration<T>> },
        scope = scope,
    )

    override val data: Flow<T> get() = store.data

    override suspend fun updateData(transform: suspend (t: T) -> T): T = store.updateData(transform)
}
