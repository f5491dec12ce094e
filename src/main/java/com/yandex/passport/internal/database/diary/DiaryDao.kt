package com.yandex.passport.internal.database.diary

/** The diary's table access: inserts of method and parameter rows. */
interface DiaryDao {
    fun insertMethod(entry: DiaryEntry): Long
    fun insertParameter(entry: DiaryParameterEntry): Long
}
