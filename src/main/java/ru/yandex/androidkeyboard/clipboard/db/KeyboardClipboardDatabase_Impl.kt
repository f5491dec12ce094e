/*
 * Implements the clipboard Room database. Each DAO is built lazily on first access, and the
 * invalidation tracker watches the clip_items and favorites_clip_items tables. createOpenHelper
 * wraps DatabaseOpenHelper in a RoomOpenHelper and passes it as the callback to the configured
 * SQLite helper factory. clearAllTables empties both tables in one transaction and then
 * checkpoints and compacts the file.
 */
package ru.yandex.androidkeyboard.clipboard.db

import androidx.room.RoomOpenHelper as HybridHolder
import app.version.db.DatabaseOpenHelper
import core.ConfigLazy
import storage.DatabaseConfiguration
import storage.TableTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cleanup.CleanupTaskFactory
import app.cleanup.DiaryCookieCleanupOne
import app.cleanup.DiaryCookieCleanupTwo
import sqlite.SqliteOpenHelper

class KeyboardClipboardDatabase_Impl : KeyboardClipboardDatabase() {
    /**
     * Each DAO is created once, when its lazy value is first read; the two lazies differ only by
     * CleanupTaskFactory's second argument.
     */
    @JvmField
    val favoritesDaoLazy = ConfigLazy(CleanupTaskFactory(this, 0))
    @JvmField
    val clipItemDaoLazy = ConfigLazy(CleanupTaskFactory(this, 1))

    /** The open database, as the schema helper (DatabaseOpenHelper) hands it over on open. */
    var sqliteDatabase: SupportSQLiteDatabase?
        get() = mDatabase
        set(value) {
            mDatabase = value
        }

    /** The database's callbacks, as the schema helper reads them. */
    val callbacks: ArrayList<*>?
        get() = mCallbacks?.let { ArrayList(it) }

    /** Starts the invalidation tracker on the opened database (the schema helper's onOpen). */
    fun initInvalidationTracker(db: SupportSQLiteDatabase) = internalInitInvalidationTracker(db)

    /**
     * Only the two named tables are tracked; the two empty maps add no further mappings.
     */
    override fun createInvalidationTracker(): TableTracker = TableTracker(
        this,
        HashMap<String, String>(0),
        HashMap<String, Set<String>>(0),
        "clip_items",
        "favorites_clip_items"
    )

    /**
     * There are no auto-migrations, so both the migration list and the required spec set are
     * empty.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    /**
     * Neither DAO needs a type converter, so each maps to an empty list.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val daos = HashMap<Class<*>, List<Class<*>>>()
        daos[DiaryCookieCleanupOne::class.java] = emptyList()
        daos[DiaryCookieCleanupTwo::class.java] = emptyList()
        return daos
    }

    /**
     * The two strings are the schema hashes that RoomOpenHelper checks against the stored database
     * when it opens.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SqliteOpenHelper {
        val holder = HybridHolder(
            config,
            DatabaseOpenHelper(this),
            "f19b2b0055d86408babd33c75ac792da",
            "b2b895d6962be837cfd1eac5cdc09e7c"
        )
        val name = config.name

        return config.sqliteOpenHelperFactory.create(
            androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(name).callback(holder).build()
        )
    }

    override fun favoritesDao(): DiaryCookieCleanupTwo {
        return favoritesDaoLazy.value as DiaryCookieCleanupTwo
    }

    override fun historyDao(): DiaryCookieCleanupOne {
        return clipItemDaoLazy.value as DiaryCookieCleanupOne
    }

    /** Empties both clipboard tables in one transaction. */
    override fun clearAllTables() {
        // Must run off the main thread; this call enforces that before any write.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            // setTransactionSuccessful is reached only after both deletes, so on an exception
            // neither delete is committed.
            beginTransaction()
            db.execSQL("DELETE FROM `clip_items`")
            db.execSQL("DELETE FROM `favorites_clip_items`")
            setTransactionSuccessful()
        } finally {
            // The finally block always ends the transaction. A full WAL checkpoint then writes the
            // deletions into the main file, and VACUUM, which cannot run inside a transaction,
            // compacts the file only when no outer transaction is still open.
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }
}
