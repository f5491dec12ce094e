/*
 * Loads one stored clipboard table and returns it as a new ArrayList. Type 0 gives the history as
 * ClipboardEntry rows, most recent last usage first; any other type gives FavoriteEntry rows,
 * oldest added first. Each branch runs its query on the DAO's RoomDatabase and maps cursor columns
 * by position.
 */
package clipboard;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import app.cleanup.ClipboardEntry;
import app.cleanup.DiaryCookieCleanupOne;
import app.cleanup.DiaryCookieCleanupTwo;
import app.cleanup.FavoriteEntry;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class ClipboardReadTask implements Callable {
    public final int type;
    public final ClipboardHistory history;

    public ClipboardReadTask(ClipboardHistory history, int type) {
        this.type = type;
        this.history = history;
    }

    @Override
    public final Object call() {
        ClipboardHistory history = this.history;
        switch (this.type) {
            case 0: {
                DiaryCookieCleanupOne historyDao = history.historyDao;
                TreeMap queryPool = RoomSQLiteQuery.queryPool;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                        "SELECT `clip_items`.`content` AS `content`, `clip_items`.`last_usage_at` AS `last_usage_at`, `clip_items`.`timestamp` AS `timestamp` FROM clip_items ORDER BY last_usage_at DESC", 0);
                RoomDatabase database = historyDao.database;
                // Room's assertNotMainThread throws when called on the main thread unless
                // main-thread queries are allowed, so this task has to run in the background.
                database.assertNotMainThread();
                Cursor cursor = database.query(query);
                ArrayList list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column indexes follow the SELECT order: 0 content, 1 last_usage_at, 2
                        // timestamp. ClipboardEntry takes last usage before timestamp.
                        String content = cursor.getString(0);
                        long lastUsageAt = cursor.getLong(1);
                        long timestamp = cursor.getLong(2);
                        list.add(new ClipboardEntry(lastUsageAt, timestamp, content));
                    }
                } finally {
                    // The cursor is closed and the query released back to Room's pool even if
                    // reading a row throws.
                    cursor.close();
                    query.release();
                }
                return new ArrayList<>(list);
            }
            default: {
                DiaryCookieCleanupTwo favoritesDao = history.favoritesDao;
                TreeMap queryPool = RoomSQLiteQuery.queryPool;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                        "SELECT `favorites_clip_items`.`content` AS `content`, `favorites_clip_items`.`added_to_favorites` AS `added_to_favorites` FROM favorites_clip_items ORDER BY added_to_favorites ASC", 0);
                RoomDatabase database = favoritesDao.database;
                database.assertNotMainThread();
                Cursor cursor = database.query(query);
                ArrayList list;
                try {
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is content and column 1 is added_to_favorites, as in the
                        // SELECT.
                        String content = cursor.getString(0);
                        long addedAt = cursor.getLong(1);
                        list.add(new FavoriteEntry(content, addedAt));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return new ArrayList<>(list);
            }
        }
    }
}
