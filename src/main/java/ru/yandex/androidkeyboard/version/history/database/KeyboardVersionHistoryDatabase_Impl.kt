/*
 * Implements the version-history database over its single table, versions_table. createOpenHelper
 * gives HybridHolder a DatabaseOpenHelper for this instance plus two fixed strings, then builds
 * the SQLite open helper from the config's factory with that callback. The sqliteDatabase,
 * callbacks and initInvalidationTracker members are the hooks that schema helper reaches back
 * through. versionDao returns one lazily created VersionDaoImpl per database instance.
 * clearAllTables deletes every row inside a transaction and then checkpoints and compacts the
 * file.
 */
package ru.yandex.androidkeyboard.version.history.database

import app.version.db.DatabaseOpenHelper
import app.version.db.ValueHolder
import app.version.db.VersionDao
import history.VersionDaoImpl
import androidx.room.RoomOpenHelper as HybridHolder
import androidx.sqlite.db.SupportSQLiteDatabase
import sqlite.OpenHelper
import storage.DatabaseConfig
import storage.TableTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import versionhistory.VersionMigration

@Suppress("unused", "ClassName")
class KeyboardVersionHistoryDatabase_Impl : KeyboardVersionHistoryDatabase() {

    /**
     * Created on the first versionDao call and reused afterwards, so every caller of this instance
     * shares one DAO.
     */
    private val versionDaoLazy by lazy { VersionDaoImpl(this) }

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

    override fun createOpenHelper(config: DatabaseConfig): OpenHelper {
        val callback = HybridHolder(
            config,
            DatabaseOpenHelper(this),
            "3fb8a199d60cb60a7d371af034b08996",
            "a10a88c7546c028345f2827b9f3bfa37"
        )
        return config.sqliteOpenHelperFactory.create(
            androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Tracks only versions_table, with both maps passed in empty.
     */
    override fun createInvalidationTracker(): TableTracker = TableTracker(
        this,
        HashMap(0),
        HashMap(0),
        "versions_table"
    )

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = hashMapOf(
        VersionDao::class.java to emptyList()
    )

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        arrayListOf(VersionMigration(ValueHolder(0).value, 1, 2))

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = hashSetOf()

    override fun versionDao(): VersionDao = versionDaoLazy

    /** Empties versions_table (the database's one table) in one transaction. */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `versions_table`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection.
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }
}
