/*
 * Declares the Room database for languages, exposing its DAO and a static nullable instance field,
 * null until something assigns it.
 */
package ru.yandex.androidkeyboard.translate.newimpl.languagesdb

import dao.LanguagesDao
import androidx.room.RoomDatabase as BaseDatabase

abstract class LanguagesDatabase : BaseDatabase() {

    abstract fun getDao(): LanguagesDao

    companion object {
        @JvmField
        var instance: LanguagesDatabase? = null
    }
}
