package ru.yandex.androidkeyboard.clipboard.db

import app.di.HybridHolder
import app.version.db.DatabaseOpenHelper
import core.ConfigLazy
import emptylists.EmptyList
import storage.DatabaseConfiguration
import storage.TableTracker
import app.cleanup.CleanupTaskFactory
import app.cleanup.DiaryCookieCleanupOne
import app.cleanup.DiaryCookieCleanupTwo
import sqlite.SqliteOpenHelper
import sqliteimpl.OpenHelperImpl

class KeyboardClipboardDatabase_Impl : KeyboardClipboardDatabase() {
    @JvmField
    val favoritesDaoLazy = ConfigLazy(CleanupTaskFactory(this, 0))
    @JvmField
    val clipItemDaoLazy = ConfigLazy(CleanupTaskFactory(this, 1))

    /**
     * Invalidation covers the clip_items and favorites_clip_items tables, with both mappings
     * empty.
     */
    override fun createInvalidationTracker(): TableTracker = TableTracker(
        this,
        HashMap<String, Set<String>>(0),
        HashMap<String, Set<String>>(0),
        "clip_items",
        "favorites_clip_items"
    )

    /**
     * No automatic migrations and no specs for them are declared.
     */
    override fun getAutoMigrations(): List<Any> = ArrayList()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<*>> = HashSet()

    override fun getDaoImplementations(): Map<Class<*>, List<Class<*>>> {
        val daos = HashMap<Class<*>, List<Class<*>>>()
        // Each DAO class is registered with an empty list.
        daos[DiaryCookieCleanupOne::class.java] = EmptyList.INSTANCE
        daos[DiaryCookieCleanupTwo::class.java] = EmptyList.INSTANCE
        return daos
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SqliteOpenHelper {
        // The two fixed strings go to HybridHolder along with the open helper. Change them only
        // together with that helper's checks.
        val holder = HybridHolder(
            config,
            DatabaseOpenHelper(this),
            "f19b2b0055d86408babd33c75ac792da",
            "b2b895d6962be837cfd1eac5cdc09e7c"
        )
        val name = config.name

        return OpenHelperImpl(config.context, name, holder)
    }

    /**
     * Each DAO is obtained through its own ConfigLazy, with factory index 0 for favorites and 1
     * for clip items.
     */
    override fun favoritesDao(): DiaryCookieCleanupTwo {
        return favoritesDaoLazy.getValue() as DiaryCookieCleanupTwo
    }

    override fun historyDao(): DiaryCookieCleanupOne {
        return clipItemDaoLazy.getValue() as DiaryCookieCleanupOne
    }
}
