package ru.yandex.common.clid;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClidDatabaseHelperTest {

    /** A version 3 database stores entry point types as numbers; opening it at version 4 names them. */
    @Test
    public void upgradeFromVersion3TurnsNumberedEntryPointTypesIntoNames() {
        final Context context = RuntimeEnvironment.getApplication();
        final SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                context.getDatabasePath("ru.yandex.searchlib.clids.db"), null);
        old.execSQL("CREATE TABLE clids (_id INTEGER PRIMARY KEY, identity TEXT, type TEXT,"
                + " application TEXT, version INTEGER, timestamp INTEGER, clid TEXT)");
        old.execSQL("CREATE TABLE apps (application TEXT PRIMARY KEY, state TEXT, timestamp INTEGER)");
        old.execSQL("CREATE TABLE entry_points (_id INTEGER PRIMARY KEY, application TEXT,"
                + " entry_point_type INTEGER, entry_point_id TEXT, clid TEXT)");
        for (int type = 0; type <= 4; type++) {
            old.execSQL("INSERT INTO entry_points (application, entry_point_type, entry_point_id, clid)"
                    + " VALUES (?, ?, ?, ?)", new Object[]{"app", type, "id" + type, "clid" + type});
        }
        old.setVersion(3);
        old.close();

        final SQLiteDatabase db = new ClidDatabaseHelper(context).getWritableDatabase();
        final List<String> types = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT entry_point_type FROM entry_points ORDER BY entry_point_id", null)) {
            while (c.moveToNext()) {
                types.add(c.getString(0));
            }
        }
        db.close();

        assertEquals(List.of("bar", "widget", "launcher", "label", "launcher"), types);
    }
}
