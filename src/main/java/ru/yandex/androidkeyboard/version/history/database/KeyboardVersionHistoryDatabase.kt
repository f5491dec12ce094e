/*
 * Declares the version-history database, whose one accessor, versionDao, hands out its DAO.
 */
package ru.yandex.androidkeyboard.version.history.database

import app.version.db.VersionDao
import androidx.room.RoomDatabase as AppDatabase

abstract class KeyboardVersionHistoryDatabase : AppDatabase() {
    abstract fun versionDao(): VersionDao
}
