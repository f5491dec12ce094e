package app.cleanup;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The `favorites_clip_items` rows' DAO (Room's generated code, written by hand as for the other databases):
 * inserts through insertAdapter (a row of the same content replaces the old one) and clears the
 * table through a shared prepared statement.
 */
public final class DiaryCookieCleanupTwo {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<FavoriteEntry> insertAdapter;

    public final SharedSQLiteStatement clearStatement;

    public DiaryCookieCleanupTwo(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<FavoriteEntry>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `favorites_clip_items` (`content`,`added_to_favorites`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavoriteEntry entity) {
                statement.bindString(1, entity.getText());
                statement.bindLong(2, entity.getAddedAt());
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM favorites_clip_items";
            }
        };
    }

    // Runs the shared statement inside a transaction and releases it afterwards.
    public final void deleteAll() {
        // Checked before the statement is acquired, so a wrong-thread call has nothing to release.
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.clearStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Marks the transaction successful only after the update returns without throwing.
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // The outer finally gives the statement back even when the transaction calls throw.
            this.clearStatement.release(statement);
        }
    }
}
