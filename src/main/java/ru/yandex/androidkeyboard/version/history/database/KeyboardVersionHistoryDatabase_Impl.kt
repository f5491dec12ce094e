package ru.yandex.androidkeyboard.version.history.database

import app.version.db.DatabaseOpenHelper
import app.version.db.ValueHolder
import app.version.db.VersionDao
import history.VersionDaoImpl
import app.di.HybridHolder
import sqlite.OpenHelper
import sqliteimpl.PlatformOpenHelper
import storage.DatabaseConfig
import storage.TableTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import versionhistory.VersionMigration

@Suppress("unused", "ClassName")
class KeyboardVersionHistoryDatabase_Impl : KeyboardVersionHistoryDatabase() {

    /**
     * One DAO instance, created on first use and returned on every versionDao call.
     */
    private val versionDaoLazy by lazy { VersionDaoImpl(this) }

    override fun createOpenHelper(config: DatabaseConfig): OpenHelper {
        // The two fixed strings are passed to HybridHolder unchanged, together with the config and
        // the open helper.
        val callback = HybridHolder(
            config,
            DatabaseOpenHelper(this),
            "3fb8a199d60cb60a7d371af034b08996",
            "a10a88c7546c028345f2827b9f3bfa37"
        )
        return PlatformOpenHelper(config.context, config.name, callback)
    }

    /**
     * Only versions_table is tracked; both maps are passed empty.
     */
    override fun createInvalidationTracker(): TableTracker = TableTracker(
        this,
        HashMap(0),
        HashMap(0),
        "versions_table"
    )

    /**
     * VersionDao is registered with an empty converter list.
     */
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
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }
}
