package ru.yandex.androidkeyboard.newstyles.db

import dh.ThemeDao
import dh.ThemeStyleDao
import k4.RoomDatabase

/**
 * Exposes one DAO for themes and one for their styles.
 */
abstract class KeyboardThemesDatabase : RoomDatabase() {
    abstract fun themeDao(): ThemeDao

    abstract fun themeStyleDao(): ThemeStyleDao
}
