/*
 * Writes one IntervalPayload row into versions_table through a reusable Room insert statement.
 */
package app.version.db;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VersionInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so that SQLite assigns the next id, while a
        // nonzero id is stored as given; OR ABORT fails the insert if that id already exists.
        return "INSERT OR ABORT INTO `versions_table` (`id`,`version_install_timestamp`,`host_app_version_code`,`host_app_version_name`,`keyboard_library_version_code`,`keyboard_library_version_name`,`keyboard_native_library_version`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        IntervalPayload payload = (IntervalPayload) value;
        // Parameter indexes follow the column list in createQuery, starting at 1.
        statement.bindLong(1, payload.id);
        statement.bindLong(2, payload.versionInstallTimestamp);
        statement.bindLong(3, payload.hostAppVersionCode);
        statement.bindString(4, payload.hostAppVersionName);
        statement.bindLong(5, payload.keyboardLibraryVersionCode);
        statement.bindString(6, payload.keyboardLibraryVersionName);
        statement.bindString(7, payload.keyboardNativeLibraryVersion);
    }

    public VersionInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
