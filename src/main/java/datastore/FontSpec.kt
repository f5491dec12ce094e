package datastore

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import app.coroutine2.CorruptionHandler
import app.coroutine2.MigrationEntry
import app.storage.StoreSerializer
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A store kept in one file, for one process: the file is named by [produceFile] when the store is
 * first used, its bytes are read and written by [serializer], the start-up tasks' migrations
 * ([MigrationEntry]) run before the first read, a file that can't be read goes to
 * [corruptionHandler], and writes run in [scope].
 */
class FontSpec(
    produceFile: () -> File,
    serializer: StoreSerializer,
    initTasks: List<*>,
    corruptionHandler: CorruptionHandler?,
    scope: CoroutineScope,
) : DataStore<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val store: DataStore<Any?> = DataStoreFactory.create(
        serializer = object : Serializer<Any?> {
            override val defaultValue: Any? get() = serializer.defaultValue
            override suspend fun readFrom(input: InputStream): Any? = serializer.readFrom(input as FileInputStream)
            override suspend fun writeTo(t: Any?, output: OutputStream) = serializer.writeTo(t, output)
        },
        corruptionHandler = corruptionHandler?.let { handler -> ReplaceFileCorruptionHandler { handler.throwError(it) } },
        migrations = initTasks.flatMap { (it as MigrationEntry).migrations as List<DataMigration<Any?>> },
        scope = scope,
        produceFile = produceFile,
    )

    override val data: Flow<Any?> get() = store.data

    override suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? = store.updateData(transform)
}
