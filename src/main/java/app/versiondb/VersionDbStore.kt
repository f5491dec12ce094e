package app.versiondb

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import ru.yandex.androidkeyboard.version.history.database.KeyboardVersionHistoryDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * The installed versions' history database (ServiceLocator.storageStore, ServiceFactory tag 27): the
 * Room database of versions_table, opened on first use. The version check (VersionCheckContinuation,
 * VersionTransactionContinuation) reads and writes its rows through [versionDatabase]; [lifecycleOwner]
 * and [dispatcher] are the scope and context that work runs in.
 * Guess (from the callers): the continuations' `database` is this store (Environment2 is its name there),
 * and the database file is named after the database class.
 */
class VersionDbStore(
    @JvmField val application: Application,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val dispatcher: CoroutineContext
) {
    val versionDatabase: KeyboardVersionHistoryDatabase by lazy {
        Room.databaseBuilder(application, KeyboardVersionHistoryDatabase::class.java, "keyboard_version_history.db").build()
    }

    /**
     * Every row of versions_table, oldest install first (the settings report's "version_history"): read on
     * [dispatcher] through the DAO's all-rows step (DatabaseCallable kind 1).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadVersionHistory(): List<app.version.db.IntervalPayload> = withContext(dispatcher) {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM versions_table ORDER BY version_install_timestamp", 0)
        app.version.db.DatabaseCallable(versionDatabase.versionDao(), query, 1).call() as List<app.version.db.IntervalPayload>
    }

    /**
     * The version history for the about screen (ui.passport.compose.PassportViewModel's state, which starts
     * from the empty list). Guess: one read of [loadVersionHistory] per collector.
     */
    val state: Flow<List<app.version.db.IntervalPayload>> get() = flow { emit(loadVersionHistory()) }
}
