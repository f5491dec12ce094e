/*
 * Creates and migrates the SQLite database that holds clid records, application states and the
 * clid chosen for each entry point. onCreate builds the version 4 schema directly. onUpgrade
 * replays one step for each version above the stored one, and onDowngrade walks back down with the
 * reverse steps inside a single transaction. Column type changes and column removal work by
 * renaming the table, creating the new shape, copying the rows across and dropping the old table.
 */
package ru.yandex.common.clid;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQuery;

import ru.yandex.searchlib.util.Log;

public final class ClidDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Schema version passed to SQLiteOpenHelper; raising it makes onUpgrade run with the stored
     * version as oldVersion, and every step added to its switch must end at the schema onCreate
     * builds for fresh installs.
     */
    private static final int DATABASE_VERSION = 4;

    public ClidDatabaseHelper(final Context context) {
        // The factory wraps each query in a plain SQLiteCursor built from the driver, the SQL text
        // and the compiled query.
        super(context, "ru.yandex.searchlib.clids.db", new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(final SQLiteDatabase sqLiteDatabase,
                                    final SQLiteCursorDriver sqLiteCursorDriver,
                                    final String s, final SQLiteQuery sqLiteQuery) {
                return new SQLiteCursor(sqLiteCursorDriver, s, sqLiteQuery);
            }
        }, DATABASE_VERSION);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        Log.debug("[YClidLib:ClidDatabaseHelper]", "DatabaseHelper onCreate");
        // Fresh installs get the version 4 layout at once, with a TEXT entry_point_type and the
        // apps timestamp column, so no upgrade step runs for them.
        db.execSQL("CREATE TABLE IF NOT EXISTS "
                + "clids"
                + " ("
                + "_id INTEGER PRIMARY KEY,"
                + "identity TEXT,"
                + "type TEXT,"
                + "application TEXT,"
                + "version INTEGER,"
                + "timestamp INTEGER,"
                + "clid TEXT"
                + ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS "
                + "apps"
                + " ("
                + "application TEXT PRIMARY KEY,"
                + "state TEXT,"
                + "timestamp INTEGER"
                + ");");

        db.execSQL("CREATE TABLE IF NOT EXISTS "
                + "entry_points"
                + " ("
                + "_id INTEGER PRIMARY KEY,"
                + "application TEXT,"
                + "entry_point_type TEXT,"
                + "entry_point_id TEXT,"
                + "clid TEXT"
                + ");");
    }

    @Override
    public void onDowngrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        Log.d("[YClidLib:ClidDatabaseHelper]", "DatabaseHelper onDowngrade from " + oldVersion + " to " + newVersion);
        try {
            db.beginTransaction();

            // The loop counts down and includes newVersion, so each case reverts the version it
            // names. Example: from 4 to 3, i is 4 (no step) and then 3, which turns
            // entry_point_type back into integers; from 4 to 2 the apps timestamp column is
            // dropped as well.
            for (int i = oldVersion; i >= newVersion; i--) {
                switch (i) {

                    case 3:
                        revertEntryPointTypeToInt(db);
                        break;

                    case 2:
                        removeTimestampColFromAppsTable(db);
                        break;

                    case 1:
                        // Reaching version 1 hands the whole downgrade to the platform's default
                        // handling.
                        super.onDowngrade(db, oldVersion, newVersion);
                        break;

                    default:
                }
            }
            // Success is marked only after every step, so a step that throws makes endTransaction
            // roll back all the earlier ones.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        Log.d("[YClidLib:ClidDatabaseHelper]", "DatabaseHelper onUpgrade from " + oldVersion + " to " + newVersion);
        // Steps run in ascending order, starting just above oldVersion. Example: from 1 to 4 the
        // loop runs 2, 3 and 4, so entry_points is first created with an integer type column and
        // then converted to text by migrate3to4.
        for (int i = oldVersion + 1; i <= newVersion; i++) {
            switch (i) {
                case 2:
                    createEntryPointsTableIfNeeded(db);
                    break;
                case 3:
                    addTimestampColToAppsTable(db);
                    break;
                case 4:
                    migrate3to4(db);
                    break;

                default:
            }
        }
    }

    private void createEntryPointsTableIfNeeded(final SQLiteDatabase db) {
        // IF NOT EXISTS makes this a no-op when the table is already there; the integer
        // entry_point_type is the version 3 shape that migrate3to4 expects to convert.
        db.execSQL("CREATE TABLE IF NOT EXISTS "
                        + "entry_points"
                        + " (" + "_id INTEGER PRIMARY KEY, "
                        + "application TEXT, "
                        + "entry_point_type INTEGER, "
                        + "entry_point_id TEXT, "
                        + "clid TEXT"
                        + ");"
        );
    }

    // every existing row gets the time of the upgrade as its timestamp
    private void addTimestampColToAppsTable(final SQLiteDatabase db) {
        // The time is read once, so the UPDATE writes one value; the ALTER and the UPDATE commit
        // together or not at all.
        final long now = System.currentTimeMillis();
        try {
            db.beginTransaction();
            db.execSQL("ALTER TABLE " + "apps" + " ADD " + "timestamp" + " INTEGER;");
            final ContentValues values = new ContentValues();
            values.put("timestamp", now);
            db.update("apps", values, null, null);
            db.setTransactionSuccessful();
        } catch (final SQLiteException e) {
            throw e;
        } finally {
            db.endTransaction();
        }
    }

    // change type of entry point to correct text
    private void migrate3to4(final SQLiteDatabase db) {
        try {
            db.beginTransaction();
            // SQLite's ALTER TABLE cannot change a column's type, so the table is renamed out of
            // the way, rebuilt with a TEXT type column and refilled from the old copy.
            db.execSQL("ALTER TABLE entry_points RENAME TO entry_points_old");
            db.execSQL("CREATE TABLE IF NOT EXISTS "
                    + "entry_points"
                    + " ("
                    + "_id INTEGER PRIMARY KEY,"
                    + "application TEXT,"
                    + "entry_point_type TEXT,"
                    + "entry_point_id TEXT,"
                    + "clid TEXT"
                    + ");");
            // _id is not copied, so rows are renumbered. Codes 0 to 3 map to names, and any other
            // value, null included, falls to ELSE and becomes launcher. Example: a row with type 1
            // is copied with type widget.
            final String insert = "INSERT INTO entry_points"
                    + " (application,entry_point_type,entry_point_id,clid"
                    + ") SELECT "
                    + "application, "
                    + "CASE entry_point_type"
                    + " WHEN 0 THEN \"bar\""
                    + " WHEN 1 THEN \"widget\""
                    + " WHEN 2 THEN \"launcher\""
                    + " WHEN 3 THEN \"label\""
                    + " ELSE \"launcher\""
                    + " END" + " ,"
                    + "entry_point_id,"
                    + "clid"
                    + " FROM "
                    + "entry_points_old";
            db.execSQL(insert);
            db.execSQL("DROP TABLE entry_points_old");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // change type of entry point to int
    private void revertEntryPointTypeToInt(final SQLiteDatabase db) {
        // No transaction is opened here because this only runs from onDowngrade, whose transaction
        // also rolls back the rename if a later statement fails.
        db.execSQL("ALTER TABLE entry_points RENAME TO entry_points_old");
        db.execSQL("CREATE TABLE IF NOT EXISTS "
                + "entry_points"
                + " ("
                + "_id INTEGER PRIMARY KEY,"
                + "application TEXT,"
                + "entry_point_type INTEGER,"
                + "entry_point_id TEXT,"
                + "clid TEXT"
                + ");");
        // Inverse of the mapping in migrate3to4; any name not listed becomes 2, the code that
        // migrate3to4 turns into launcher.
        final String insert = "INSERT INTO entry_points"
                + " (application,entry_point_type,entry_point_id,clid"
                + ") SELECT "
                + "application, "
                + "CASE entry_point_type"
                + " WHEN \"bar\" THEN 0"
                + " WHEN \"widget\" THEN 1"
                + " WHEN \"launcher\" THEN 2"
                + " WHEN \"label\" THEN 3"
                + " ELSE 2"
                + " END" + " ,"
                + "entry_point_id,"
                + "clid"
                + " FROM "
                + "entry_points_old";
        db.execSQL(insert);
        db.execSQL("DROP TABLE entry_points_old");
    }

    // recreate apps table without the timestamp column
    private void removeTimestampColFromAppsTable(final SQLiteDatabase db) {
        // Rebuilt the same way instead of dropping the column with ALTER; only application and
        // state are copied, and application stays the primary key.
        db.execSQL("ALTER TABLE apps RENAME TO apps_old");
        db.execSQL("CREATE TABLE IF NOT EXISTS "
                + "apps"
                + " ("
                + "application TEXT PRIMARY KEY,"
                + "state TEXT"
                + ");");
        db.execSQL("INSERT INTO apps"
                + " (application,state) "
                + "SELECT application,state"
                + " FROM apps_old");
        db.execSQL("DROP TABLE apps_old");
    }
}
