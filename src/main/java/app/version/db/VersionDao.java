package app.version.db;

import room.BaseDatabase;

/**
 * Holds the database and a single insert adapter that every insert through this DAO shares.
 */
public final class VersionDao {
    public final BaseDatabase database;
    public final VersionInsertAdapter insertAdapter;

    public VersionDao(BaseDatabase database) {
        this.database = database;
        this.insertAdapter = new VersionInsertAdapter(database);
    }
}
