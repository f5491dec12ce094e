package com.yandex.passport.internal.database.diary

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import room.SqlDatabase
import room.StatementPool

/**
 * The diary's dao with the upload side (the diary data source's queries): besides the method and
 * parameter inserts of DiaryStorage, the uploads' inserts, the marking of the rows sent with an
 * upload (bound: upload id, from, to; rows not yet sent, issued in the range) and the deletion of
 * the rows issued before a time (bound: that time).
 */
class DiaryDatabase(db: SqlDatabase) : DiaryStorage(db) {

    @JvmField
    val uploadInsertionAdapter = object : EntityInsertionAdapter<DiaryFilter>(db) {
        override fun createQuery() = "INSERT OR ABORT INTO `diary_upload` (`id`,`uploadedAt`) VALUES (nullif(?, 0),?)"

        override fun bind(stmt: SupportSQLiteStatement?, entity: DiaryFilter) {
            val statement = stmt ?: return
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.uploadedAt)
        }
    }

    @JvmField
    val markMethodsUploadedStatement = statement(
        "UPDATE diary_method SET uploadId = ? WHERE uploadId IS NULL AND issuedAt >= ? AND issuedAt <= ?"
    )

    @JvmField
    val markParametersUploadedStatement = statement(
        "UPDATE diary_parameter SET uploadId = ? WHERE uploadId IS NULL AND issuedAt >= ? AND issuedAt <= ?"
    )

    @JvmField
    val deleteOldMethodsStatement = statement("DELETE FROM diary_method WHERE issuedAt < ?")

    @JvmField
    val deleteOldParametersStatement = statement("DELETE FROM diary_parameter WHERE issuedAt < ?")

    private fun statement(sql: String): StatementPool = object : StatementPool(db) {
        override fun createQuery(): String = sql
    }
}
