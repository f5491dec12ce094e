package sqlite

/** androidx.sqlite's database under the name the account code types it by. */
typealias SqlDatabase = androidx.sqlite.db.SupportSQLiteDatabase
