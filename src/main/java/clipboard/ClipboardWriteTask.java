/*
 * Writes ClipboardHistory's in-memory data to the database as one of four jobs chosen by type.
 * Type 0 replaces the favourites table with favoriteItems, and type 1 replaces the history table
 * with the clip cache snapshot. Type 2 deletes all favourites, and any other type deletes all
 * history. ClipboardHistory creates one task per change and runs it through AsyncTask2.
 */
package clipboard;


import kotlin.collections.CollectionsKt;
import app.cleanup.DiaryCookieCleanupOne;
import app.cleanup.DiaryCookieCleanupTwo;

import java.util.List;

import androidx.room.RoomDatabase;

public final class ClipboardWriteTask implements Runnable, java.util.concurrent.Callable<Object> {
    public final int type;
    public final ClipboardHistory history;

    public ClipboardWriteTask(ClipboardHistory history, int type) {
        this.type = type;
        this.history = history;
    }

    /** AsyncTask2 runs it as a Callable: the write, with no result. */
    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Replaces the stored favorites with the ones in memory
                ClipboardHistory history = this.history;
                // The values are copied into a list before the transaction, so the rows inserted
                // are those present at this moment.
                List list = CollectionsKt.toList(history.favoriteItems.values());
                DiaryCookieCleanupTwo favoritesDao = history.favoritesDao;
                RoomDatabase database = favoritesDao.database;
                database.assertNotMainThread();
                // Delete and insert share one transaction. If the insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back, which leaves
                // the previous rows in place.
                database.beginTransaction();
                try {
                    favoritesDao.deleteAll();
                    favoritesDao.insertAdapter.insert(list);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            case 1: {
                // Replaces the stored history with the one in memory
                ClipboardHistory history = this.history;
                List list = CollectionsKt.toList(history.clipCache.snapshot().values());
                DiaryCookieCleanupOne historyDao = history.historyDao;
                RoomDatabase database = historyDao.database;
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    historyDao.deleteAll();
                    historyDao.insertAdapter.insert(list);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
            case 2:
                // Types 2 and 3 only delete, without a transaction of their own.
                this.history.favoritesDao.deleteAll();
                return;
            default:
                this.history.historyDao.deleteAll();
                return;
        }
    }
}
