package com.yandex.passport.internal.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.Uid

/**
 * The account SDK's own SQLite store: the client tokens issued per account (uid) and client id,
 * and a small key/value table. Table and column names are given nowhere in the code: plain ones.
 */
open class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TOKENS_TABLE (uid TEXT NOT NULL, client_id TEXT NOT NULL, " +
                "token TEXT NOT NULL, PRIMARY KEY (uid, client_id))"
        )
        db.execSQL("CREATE TABLE IF NOT EXISTS $VALUES_TABLE (name TEXT PRIMARY KEY, value TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TOKENS_TABLE")
        db.execSQL("DROP TABLE IF EXISTS $VALUES_TABLE")
        onCreate(db)
    }

    /** The stored client token of this account for this client id, or null. */
    fun getClientToken(uid: Uid, clientId: String): ClientToken? =
        readableDatabase.query(
            TOKENS_TABLE, arrayOf("token"), "uid = ? AND client_id = ?",
            arrayOf(uid.asString(), clientId), null, null, null
        ).use { cursor -> if (cursor.moveToFirst()) ClientToken(cursor.getString(0), clientId) else null }

    /** Stores (or replaces) the account's token for the token's client id. */
    fun store(uid: Uid, token: ClientToken) {
        val values = ContentValues().apply {
            put("uid", uid.asString())
            put("client_id", token.decryptedClientId)
            put("token", token.value)
        }
        writableDatabase.insertWithOnConflict(TOKENS_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** Drops every client token of the account (its master token is gone). */
    fun deleteClientTokens(uid: Uid): Int =
        writableDatabase.delete(TOKENS_TABLE, "uid = ?", arrayOf(uid.asString()))

    protected fun readValue(name: String): String? =
        readableDatabase.query(VALUES_TABLE, arrayOf("value"), "name = ?", arrayOf(name), null, null, null)
            .use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }

    protected fun writeValue(name: String, value: String?) {
        if (value == null) {
            writableDatabase.delete(VALUES_TABLE, "name = ?", arrayOf(name))
        } else {
            val values = ContentValues().apply {
                put("name", name)
                put("value", value)
            }
            writableDatabase.insertWithOnConflict(VALUES_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    companion object {
        const val DATABASE_NAME = "passport.db"
        const val DATABASE_VERSION = 1
        private const val TOKENS_TABLE = "client_tokens"
        private const val VALUES_TABLE = "stored_values"
    }
}
