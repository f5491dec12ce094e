/*
 * Declares a Room database with two abstract DAO accessors, history and favorites, which
 * KeyboardClipboardDatabase_Impl implements.
 */
package ru.yandex.androidkeyboard.clipboard.db

import androidx.room.RoomDatabase as BaseDatabase
import app.cleanup.DiaryCookieCleanupOne
import app.cleanup.DiaryCookieCleanupTwo

abstract class KeyboardClipboardDatabase : BaseDatabase() {
    abstract fun historyDao(): DiaryCookieCleanupOne
    abstract fun favoritesDao(): DiaryCookieCleanupTwo
}
