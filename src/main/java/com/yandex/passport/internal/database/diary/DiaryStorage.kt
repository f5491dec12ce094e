package com.yandex.passport.internal.database.diary

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import room.SqlDatabase

/**
 * The diary dao over its room database: one insertion adapter per table, each insert in its own
 * transaction.
 */
open class DiaryStorage(@JvmField val db: SqlDatabase) : DiaryDao {

    @JvmField
    val methodInsertionAdapter = object : EntityInsertionAdapter<DiaryEntry>(db) {
        override fun createQuery() =
            "INSERT OR ABORT INTO `diary_method` (`id`,`name`,`isEvent`,`issuedAt`,`uploadId`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement?, entity: DiaryEntry) {
            val statement = stmt ?: return
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.name)
            statement.bindLong(3, if (entity.isEvent) 1L else 0L)
            statement.bindLong(4, entity.issuedAt)
            if (entity.uploadId == null) statement.bindNull(5) else statement.bindLong(5, entity.uploadId)
        }
    }

    @JvmField
    val parameterInsertionAdapter = object : EntityInsertionAdapter<DiaryParameterEntry>(db) {
        override fun createQuery() =
            "INSERT OR ABORT INTO `diary_parameter` (`id`,`methodName`,`name`,`value`,`issuedAt`,`uploadId`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(stmt: SupportSQLiteStatement?, entity: DiaryParameterEntry) {
            val statement = stmt ?: return
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.methodName)
            statement.bindString(3, entity.name)
            if (entity.value == null) statement.bindNull(4) else statement.bindString(4, entity.value)
            statement.bindLong(5, entity.issuedAt)
            if (entity.uploadId == null) statement.bindNull(6) else statement.bindLong(6, entity.uploadId)
        }
    }

    override fun insertMethod(entry: DiaryEntry): Long = inTransaction { methodInsertionAdapter.insertAndReturnId(entry) }

    override fun insertParameter(entry: DiaryParameterEntry): Long =
        inTransaction { parameterInsertionAdapter.insertAndReturnId(entry) }

    private inline fun inTransaction(block: () -> Long): Long {
        db.assertNotMainThread()
        db.beginTransaction()
        try {
            val id = block()
            db.setTransactionSuccessful()
            return id
        } finally {
            db.endTransaction()
        }
    }
}
