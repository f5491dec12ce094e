package sqlite

/** The SQLite open helper interface under the names the generated databases use. */
typealias SqliteOpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
