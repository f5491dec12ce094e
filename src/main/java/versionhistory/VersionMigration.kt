package versionhistory

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The app's Room migrations as one class told apart by [kind]: 0 rebuilds the version history
 * database's versions_table (1 -> 2), any other kind creates the auth_cookie table. The open helper
 * (HybridHolder's Room mode) runs each kind's statements itself in onUpgrade.
 */
class VersionMigration(@JvmField val kind: Int, startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        throw UnsupportedOperationException("VersionMigration($kind) is run by HybridHolder.onUpgrade")
    }
}
