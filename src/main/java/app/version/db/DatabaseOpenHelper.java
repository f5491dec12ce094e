/*
 * Supplies Room's open-time hooks for two databases from one class: the version-history database
 * with one table and the clipboard database with two. Each constructor records which database it
 * serves and the schema version passed to the superclass, and every hook switches on that index.
 * Room calls createAllTables for a new file, onValidateSchema to compare the live tables against
 * the expected shapes, and onPreMigrate before migrations. It calls onOpen once the connection is
 * ready; there the database object receives the connection and starts its invalidation tracker.
 */
package app.version.db;

import app.animation.StringUtils2;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import ru.yandex.androidkeyboard.clipboard.db.KeyboardClipboardDatabase_Impl;
import ru.yandex.androidkeyboard.version.history.database.KeyboardVersionHistoryDatabase_Impl;

import androidx.room.util.TableInfo;



public final class DatabaseOpenHelper extends RoomOpenHelper.Delegate {
    // 0: version history database, 1: clipboard database
    public final int databaseIndex;
    public final RoomDatabase database;

    public DatabaseOpenHelper(KeyboardClipboardDatabase_Impl database) {
        // The clipboard schema is version 1; the version-history constructor passes version 2.
        super(1);
        this.databaseIndex = 1;
        this.database = database;
    }

    public DatabaseOpenHelper(KeyboardVersionHistoryDatabase_Impl database) {
        super(2);
        this.databaseIndex = 0;
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (databaseIndex) {
            case 0:
                // IF NOT EXISTS keeps repeated calls harmless, and AUTOINCREMENT stops the ids of
                // deleted rows from being reused.
                db.execSQL("CREATE TABLE IF NOT EXISTS `versions_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version_install_timestamp` INTEGER NOT NULL, `host_app_version_code` INTEGER NOT NULL, `host_app_version_name` TEXT NOT NULL, `keyboard_library_version_code` INTEGER NOT NULL, `keyboard_library_version_name` TEXT NOT NULL, `keyboard_native_library_version` TEXT NOT NULL)");
                // Room keeps the schema identity hash in row 42 of its master table and compares
                // it on later opens; INSERT OR REPLACE leaves exactly one such row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3fb8a199d60cb60a7d371af034b08996')");
                return;
            default:
                // Each clipboard table is keyed by content, so one text has at most one row per
                // table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `clip_items` (`content` TEXT NOT NULL, `last_usage_at` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`content`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `favorites_clip_items` (`content` TEXT NOT NULL, `added_to_favorites` INTEGER NOT NULL, PRIMARY KEY(`content`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f19b2b0055d86408babd33c75ac792da')");
                return;
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        switch (databaseIndex) {
            case 0:
                // Only the entity table is dropped; room_master_table stays, and createAllTables
                // recreates the tables with IF NOT EXISTS.
                db.execSQL("DROP TABLE IF EXISTS `versions_table`");
                ArrayList list = ((KeyboardVersionHistoryDatabase_Impl) database).getCallbacks();
                if (list != null) {
                    Iterator iterator = list.iterator();
                    if (iterator.hasNext()) {
                        StringUtils2.throwForElement(iterator.next());
                        throw null;
                    }
                }
                return;
            default:
                db.execSQL("DROP TABLE IF EXISTS `clip_items`");
                db.execSQL("DROP TABLE IF EXISTS `favorites_clip_items`");
                ArrayList list2 = ((KeyboardClipboardDatabase_Impl) database).getCallbacks();
                if (list2 != null) {
                    Iterator iterator2 = list2.iterator();
                    if (iterator2.hasNext()) {
                        StringUtils2.throwForElement(iterator2.next());
                        throw null;
                    }
                }
                return;
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        switch (databaseIndex) {
            case 0:
                ArrayList list = ((KeyboardVersionHistoryDatabase_Impl) database).getCallbacks();
                if (list != null) {
                    Iterator iterator = list.iterator();
                    if (iterator.hasNext()) {
                        throw StringUtils2.errorForNextElement(iterator);
                    }
                }
                return;
            default:
                ArrayList list2 = ((KeyboardClipboardDatabase_Impl) database).getCallbacks();
                if (list2 != null) {
                    Iterator iterator2 = list2.iterator();
                    if (iterator2.hasNext()) {
                        throw StringUtils2.errorForNextElement(iterator2);
                    }
                }
                return;
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        switch (databaseIndex) {
            case 0:
                ((KeyboardVersionHistoryDatabase_Impl) database).setSqliteDatabase(db);
                ((KeyboardVersionHistoryDatabase_Impl) database).initInvalidationTracker(db);
                ArrayList list = ((KeyboardVersionHistoryDatabase_Impl) database).getCallbacks();
                if (list != null) {
                    Iterator iterator = list.iterator();
                    if (iterator.hasNext()) {
                        throw StringUtils2.errorForNextElement(iterator);
                    }
                }
                return;
            default:
                ((KeyboardClipboardDatabase_Impl) database).setSqliteDatabase(db);
                ((KeyboardClipboardDatabase_Impl) database).initInvalidationTracker(db);
                ArrayList list2 = ((KeyboardClipboardDatabase_Impl) database).getCallbacks();
                if (list2 != null) {
                    Iterator iterator2 = list2.iterator();
                    if (iterator2.hasNext()) {
                        throw StringUtils2.errorForNextElement(iterator2);
                    }
                }
                return;
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        switch (databaseIndex) {
            case 0:
                // Drops full-text-search sync triggers before a migration; both databases take the
                // same step.
                DBUtil.dropFtsSyncTriggers(db);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                return;
        }
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        switch (databaseIndex) {
            case 0:
                HashMap hashMap = new HashMap(7);
                // Each Column gives the name, SQL type, not-null flag and primary key position, so
                // id, at position 1, is the only key. The empty foreign-key and index sets mean
                // none are expected.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("version_install_timestamp", new TableInfo.Column("version_install_timestamp", "INTEGER", true, 0, null, 1));
                hashMap.put("host_app_version_code", new TableInfo.Column("host_app_version_code", "INTEGER", true, 0, null, 1));
                hashMap.put("host_app_version_name", new TableInfo.Column("host_app_version_name", "TEXT", true, 0, null, 1));
                hashMap.put("keyboard_library_version_code", new TableInfo.Column("keyboard_library_version_code", "INTEGER", true, 0, null, 1));
                hashMap.put("keyboard_library_version_name", new TableInfo.Column("keyboard_library_version_name", "TEXT", true, 0, null, 1));
                hashMap.put("keyboard_native_library_version", new TableInfo.Column("keyboard_native_library_version", "TEXT", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expected = new TableInfo("versions_table", hashMap, hashSet, hashSet2);
                // TableInfo.read takes the live table's shape from the open database; any
                // difference in columns, types, nullability or keys makes equals false.
                TableInfo readInfo = TableInfo.read(db, "versions_table");
                // A failed result's message names the table and its entity and prints both the
                // expected and the found shapes.
                return !expected.equals(readInfo) ? new RoomOpenHelper.ValidationResult(false, "versions_table(ru.yandex.androidkeyboard.version.history.database.KeyboardVersionDbo).\n Expected:\n" + expected + "\n Found:\n" + readInfo) : new RoomOpenHelper.ValidationResult(true, null);

            default:
                HashMap hashMap2 = new HashMap(3);
                hashMap2.put("content", new TableInfo.Column("content", "TEXT", true, 1, null, 1));
                hashMap2.put("last_usage_at", new TableInfo.Column("last_usage_at", "INTEGER", true, 0, null, 1));
                hashMap2.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo expected2 = new TableInfo("clip_items", hashMap2, hashSet3, hashSet4);
                TableInfo readInfo2 = TableInfo.read(db, "clip_items");
                RoomOpenHelper.ValidationResult verificationResult;
                // The tables are checked one after another, so a mismatch in clip_items is
                // reported alone, and favorites_clip_items is read only when clip_items matches.
                if (!expected2.equals(readInfo2)) {
                    verificationResult = new RoomOpenHelper.ValidationResult(false, "clip_items(ru.yandex.androidkeyboard.clipboard.db.ClipItemEntity).\n Expected:\n" + expected2 + "\n Found:\n" + readInfo2);
                } else {
                    HashMap hashMap3 = new HashMap(2);
                    // favorites_clip_items shares the content key with clip_items but holds an
                    // added_to_favorites integer instead of the two time columns.
                    hashMap3.put("content", new TableInfo.Column("content", "TEXT", true, 1, null, 1));
                    hashMap3.put("added_to_favorites", new TableInfo.Column("added_to_favorites", "INTEGER", true, 0, null, 1));
                    HashSet hashSet5 = new HashSet(0);
                    HashSet hashSet6 = new HashSet(0);
                    TableInfo expected3 = new TableInfo("favorites_clip_items", hashMap3, hashSet5, hashSet6);
                    TableInfo readInfo3 = TableInfo.read(db, "favorites_clip_items");
                    verificationResult = !expected3.equals(readInfo3) ? new RoomOpenHelper.ValidationResult(false,
                            "favorites_clip_items(ru.yandex.androidkeyboard.clipboard.db.FavoriteClipItemEntity).\n Expected:\n" + expected3 + "\n Found:\n" + readInfo3) : new RoomOpenHelper.ValidationResult(true, null);
                }
                return verificationResult;
        }
    }
}
