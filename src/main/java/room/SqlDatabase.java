package room;

import android.database.Cursor;

import androidx.room.RoomDatabase;

/**
 * The room database as the account SDK's diary queries use it (androidx.room.RoomDatabase): a
 * pooled query (SqlQuery) is run through query(SqlQuery). The diary's database extends it.
 */
public abstract class SqlDatabase extends RoomDatabase {

    /** Runs the pooled query; the caller releases it after closing the cursor. */
    public Cursor query(SqlQuery query) {
        return query(query.query, null);
    }
}
