/*
 * Abstract database class with two DAO accessors; because of the import aliases, themeDao()
 * returns dao.StyleDao and themeStyleDao() returns dao.ThemeDao.
 */
package ru.yandex.androidkeyboard.newstyles.db

import dao.StyleDao as ThemeDao
import dao.ThemeDao as ThemeStyleDao
import k4.RoomDatabase

abstract class KeyboardThemesDatabase : RoomDatabase() {
    abstract fun themeDao(): ThemeDao

    abstract fun themeStyleDao(): ThemeStyleDao
}
