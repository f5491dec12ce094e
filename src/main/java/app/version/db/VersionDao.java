/*
 * Pairs a Room database with an insert adapter built on that same database, for use by
 * DatabaseCallable.
 */
package app.version.db;

import androidx.room.RoomDatabase;

public final class VersionDao {
    public final RoomDatabase database;
    public final VersionInsertAdapter insertAdapter;

    public VersionDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new VersionInsertAdapter(database);
    }
}
