/*
 * Runs one database operation on a VersionDao when called, chosen by kind: reading a single
 * IntervalPayload, reading a list of them, or inserting one inside a transaction. The read kinds
 * take a prepared Room query as the argument and map each row by fixed column positions. The
 * insert kind takes the payload itself and writes it through the DAO's insert adapter.
 * Finalization releases the query for the read kinds.
 */
package app.version.db;

import kotlin.Unit;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DatabaseCallable implements Callable {
    // 0: read the first row, 1: read all rows, otherwise: insert the argument
    public final int kind;
    public final VersionDao dao;
    /**
     * Holds a RoomSQLiteQuery for kinds 0 and 1 and an IntervalPayload for any other kind; a
     * mismatch fails with ClassCastException in call.
     */
    public final Object argument;

    public DatabaseCallable(VersionDao dao, Object argument, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                Cursor cursor = dao.database.query((RoomSQLiteQuery) argument);
                try {
                    // Columns are read by position, so the query must return longs at 0, 1, 2 and
                    // 4 and strings at 3, 5 and 6; with no rows the result is null.
                    IntervalPayload payload = cursor.moveToFirst()
                            ? new IntervalPayload(
                            cursor.getLong(0),
                            cursor.getLong(1),
                            cursor.getLong(2),
                            cursor.getString(3),
                            cursor.getLong(4),
                            cursor.getString(5),
                            cursor.getString(6))
                            : null;
                    return payload;
                } finally {
                    cursor.close();
                }
            case 1:
                Cursor cursor2 = dao.database.query((RoomSQLiteQuery) argument);
                try {
                    ArrayList<IntervalPayload> list = new ArrayList<>(cursor2.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row; an
                    // empty result gives an empty list.
                    while (cursor2.moveToNext()) {
                        list.add(new IntervalPayload(
                                cursor2.getLong(0),
                                cursor2.getLong(1),
                                cursor2.getLong(2),
                                cursor2.getString(3),
                                cursor2.getLong(4),
                                cursor2.getString(5),
                                cursor2.getString(6)
                        ));
                    }
                    return list;
                } finally {
                    cursor2.close();
                }
            default:
                RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    VersionInsertAdapter adapter = dao.insertAdapter;
                    IntervalPayload payload = (IntervalPayload) argument;
                    // The adapter shares this statement, so the inner finally always hands it
                    // back, even if the insert throws.
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bind(statement, payload);
                        statement.executeInsert();
                    } finally {
                        adapter.release(statement);
                    }
                    // Marking success before endTransaction commits the insert; if any earlier
                    // step throws, endTransaction rolls it back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0:
                ((RoomSQLiteQuery) argument).release();
                return;
            case 1:
                ((RoomSQLiteQuery) argument).release();
                return;
            default:
                super.finalize();
        }
    }
}
