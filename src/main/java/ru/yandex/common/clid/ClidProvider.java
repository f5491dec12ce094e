/*
 * Keeps clid records, per-application states and entry-point clids in a SQLite database opened
 * through ClidDatabaseHelper, and mirrors each table in a lazily filled in-memory cache. Every
 * public method takes one ReentrantLock, fills the cache it needs through a load method
 * (getDatabase, then query, then a read parser), answers from memory and releases the lock in a
 * finally block. Write methods first drop or patch the affected caches and then change the
 * database, so the next read reloads from disk. Database failures are logged rather than thrown,
 * and several of them set the broken flag that getStatus reports as -1.
 */
package ru.yandex.common.clid;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.os.SystemClock;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;

class ClidProvider {

    private final static String TAG = "[SL:ClidProvider]";

    /**
     * Column order matters: readEntryPointClids reads type, id and clid by index 0, 1 and 2.
     */
    private final static String[] entryPointColumns = new String[]{
            "entry_point_type",
            "entry_point_id", "clid",
    };

    private final static String[] stateColumns = new String[]{
            "state",
    };

    private final static String[] appStateColumns = new String[]{"application", "state"};

    /**
     * readClids reads these by position, for example index 5 for clid and index 3 for version, so
     * reordering this array breaks parsing.
     */
    private final static String[] clidColumns = new String[]{
            "identity",
            "type",
            "application",
            "version",
            "timestamp",
            "clid",
    };

    /**
     * Index order used by readAppClids: application 0, identity 1, type 2, state 3, version 4.
     */
    private final static String[] joinColumns = new String[]{
            "clids.application",
            "clids.identity",
            "clids.type",
            "apps.state",
            "clids.version",
    };

    public final static String[] timestampColumns = new String[]{"timestamp"};

    private final ClidDatabaseHelper dbHelper;

    private final Context context;

    /**
     * Guards the caches, the database handle and the broken flag; the package-private load methods
     * do not lock, so callers must already hold it.
     */
    private final ReentrantLock lock = new ReentrantLock();

    /**
     * Set after a failed write, a failed transaction start or a failed state load; no shown code
     * resets it to false.
     */
    private boolean broken = false;

    /**
     * Null means not loaded yet or invalidated by clearCache; filled in timestamp order by
     * loadClids.
     */
    private List<ClidItem> clids;

    /**
     * Patched in place by setApplicationState and removeApplication instead of being reloaded, so
     * it can run ahead of the database if a later write fails.
     */
    private Map<String, String> appStates;

    /**
     * Rows of the apps-clids join; it depends on both app states and clids, so it is dropped when
     * either changes.
     */
    private List<AppClidJoinEntry> appClids;

    private Map<AppEntryPoint, String> entryPointClids;

    /**
     * Opened lazily by getDatabase and set back to null by close, so the next access reopens it.
     */
    private SQLiteDatabase database;

    ClidProvider(Context context) {
        this.context = context;
        dbHelper = new ClidDatabaseHelper(context);
    }

    /**
     * Converts every join row, including apps with no clid row, whose identity and type come back
     * null. On SQLiteException it returns null, the cache stays null, and the next load retries
     * the query.
     */
    private static List<AppClidJoinEntry> readAppClids(final Cursor c) {
        try {
            final List<AppClidJoinEntry> l = new ArrayList<AppClidJoinEntry>(c.getCount());
            if (c.moveToFirst()) {
                do {
                    final String application = c.getString(0);
                    final String identity = c.getString(1);
                    final String type = c.getString(2);
                    final String state = c.getString(3);
                    final int version = c.getInt(4);
                    l.add(new AppClidJoinEntry(application, identity, type, state, version));
                } while (c.moveToNext());
            }
            return l;
        } catch (SQLiteException e) {
            logError("readAppClids()", e);
            return null;
        }
    }

    /**
     * Keyed by application name; if the table held duplicate names, the later row would overwrite
     * the earlier one.
     */
    private static Map<String, String> readAppStates(final Cursor c) {
        try {
            final Map<String, String> m = new HashMap<String, String>(c.getCount());
            if (c.moveToFirst()) {
                do {
                    m.put(c.getString(0), c.getString(1));
                } while (c.moveToNext());
            }
            return m;
        } catch (SQLiteException e) {
            logError("readAppStates()", e);
            return null;
        }
    }

    /**
     * Rows missing identity, type, application or clid are skipped, and version and timestamp are
     * read only for rows that are kept.
     */
    private static List<ClidItem> readClids(final Cursor c) {
        try {
            final List<ClidItem> l = new ArrayList<ClidItem>(c.getCount());
            if (c.moveToFirst()) {
                do {
                    final String identity = c.getString(0);
                    final String type = c.getString(1);
                    final String application = c.getString(2);
                    final String clid = c.getString(5);
                    if (identity != null && type != null && application != null && clid != null) {
                        final int version = c.getInt(3);
                        final long timestamp = c.getLong(4);
                        l.add(new ClidItem(identity, type, application, version, timestamp, clid));
                    }
                } while (c.moveToNext());
            }
            return l;
        } catch (SQLiteException e) {
            logError("readClids()", e);
            return null;
        }
    }

    /**
     * Rows without a type or id are skipped, but a null clid is stored as is, so getEntryPointClid
     * returns null both for a missing entry and for a stored null.
     */
    private static Map<AppEntryPoint, String> readEntryPointClids(final Cursor c) {
        try {
            final Map<AppEntryPoint, String> result = new ArrayMap<AppEntryPoint, String>(c.getCount());
            if (c.moveToFirst()) {
                do {
                    final String entryPointType = c.getString(0);
                    final String entryPointId = c.getString(1);
                    if (entryPointType != null && entryPointId != null) {
                        final String clid = c.getString(2);
                        result.put(new AppEntryPoint(entryPointType, entryPointId), clid);
                    }
                } while (c.moveToNext());
            }
            return result;
        } catch (SQLiteException e) {
            logError("readEntryPointClids()", e);
            return null;
        }
    }

    /**
     * All three deletes run in one transaction: if any of them throws, endTransaction runs without
     * setTransactionSuccessful and every delete is rolled back, and broken is set.
     */
    public void removeApplication(final String application) {
        lockDatabase();
        try {
            clearCache();
            // Entry-point and clid caches are dropped, while appStates is only edited, so later
            // reads do not need the apps table.
            entryPointClids = null;
            if (appStates != null) {
                appStates.remove(application);
            }
            final SQLiteDatabase db = getDatabase();
            if (db != null && beginTransaction(db)) {
                try {
                    try {
                        final String[] appArgs = new String[]{application};
                        db.delete("apps", "application=?", appArgs);
                        db.delete("clids", "application=?", appArgs);
                        db.delete("entry_points", "application=?", appArgs);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } catch (SQLiteException e) {
                    logError("removeApplication()", e);
                    broken = true;
                }
            } else {
                broken = true;
            }
        } finally {
            unlockDatabase();
        }
    }

    /**
     * Does nothing when the cached state already equals the new one. The state must be non-null
     * because state.equals is called on it. The cache is updated before the write, so after a
     * failed write memory holds the new state while the database keeps the old one.
     */
    public void setApplicationState(final String application, final String state) {
        lockDatabase();
        try {
            if (appStates == null) {
                appStates = loadAppStates();
            }
            if (!state.equals(appStates.get(application))) {
                appStates.put(application, state);
                // The join carries apps.state, so its cached rows would now be stale.
                appClids = null;
                final SQLiteDatabase db = getDatabase();
                if (db != null && beginTransaction(db)) {
                    try {
                        try {
                            // A false result (null cursor) ends the transaction without marking it
                            // successful, which rolls it back, but broken is not set in that case.
                            if (saveAppState(db, application, state)) {
                                db.setTransactionSuccessful();
                            }
                        } finally {
                            db.endTransaction();
                        }
                    } catch (SQLiteException e) {
                        broken = true;
                        logError("setApplicationState()", e);
                    }
                } else {
                    broken = true;
                }
            }
        } finally {
            unlockDatabase();
        }
    }

    /**
     * Deletes any row for the same type and id, then inserts the new one in one transaction, so
     * each entry point maps to a single clid row written here. Failures are only logged and broken
     * is left unchanged.
     */
    public void setClidForEntryPoint(final AppEntryPoint entryPoint, final ClidItem clidItem) {
        lockDatabase();
        try {
            entryPointClids = null;
            final SQLiteDatabase db = getDatabase();
            if (db != null) {
                if (beginTransaction(db)) {
                    try {
                        try {
                            deleteEntryPoint(db, entryPoint);
                            final ContentValues cv = new ContentValues();
                            cv.put("application", clidItem.getApplication());
                            cv.put("entry_point_type", entryPoint.getType());
                            cv.put("entry_point_id", entryPoint.getId());
                            cv.put("clid", clidItem.getClid());
                            db.insert("entry_points", null, cv);
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } catch (SQLiteException e) {
                        logError("setClidForEntryPoint()", e);
                    }
                }
            }
        } finally {
            unlockDatabase();
        }
    }

    /**
     * Runs without the lock; within this class it is reached only through getDatabase.
     */
    SQLiteDatabase getWritableDatabase() {
        return dbHelper.getWritableDatabase();
    }

    /**
     * Caches are kept, so reads can still be served from memory until a cache is invalidated and a
     * reload reopens the database.
     */
    public void close() {
        lockDatabase();
        try {
            if (database != null) {
                database.close();
                database = null;
            }
        } finally {
            unlockDatabase();
        }
    }

    /**
     * Returns null when the query throws or yields no cursor; load methods then leave their cache
     * null, so the next call retries.
     */
    Cursor query(final SQLiteDatabase db, final String table, final String[] columns, final String selection,
                 final String[] selectionArgs, final String orderBy, final String limit) {
        try {
            final Cursor result = db.query(table, columns, selection, selectionArgs, null, null, orderBy, limit);
            if (result != null) {
                return result;
            }
        } catch (Exception e) {
            logError("db.query()", e);
        }
        return null;
    }

    /**
     * loadClids keeps rows in ascending timestamp order, so among several applications holding the
     * same identity and type the earliest one wins. Returns null when nothing matches or loading
     * failed.
     */
    public ClidItem getClid(String identity, String type) {
        lockDatabase();
        try {
            Collection<ClidItem> clids = loadClids();
            if (clids != null) {
                for (ClidItem clid : clids) {
                    if (identity.equals(clid.getIdentity()) && type.equals(clid.getType())) {
                        return clid;
                    }
                }
            }
            return null;
        } finally {
            unlockDatabase();
        }
    }

    /**
     * Ordered by clids.timestamp, which getClidOwner relies on to break version ties in favour of
     * the earlier row.
     */
    Collection<AppClidJoinEntry> loadAppClids() {
        if (appClids == null) {
            final SQLiteDatabase db = getDatabase();
            if (db != null) {
                final Cursor c = query(db, "apps LEFT OUTER JOIN clids ON ( apps.application == clids.application )", joinColumns, null, null, "clids.timestamp", null);
                if (c != null) {
                    try {
                        appClids = readAppClids(c);
                    } finally {
                        Utils.closeCursor(c);
                    }
                }
            }
        }
        return appClids;
    }

    /**
     * Never returns null: if the database or query fails it caches an empty map and marks the
     * provider broken, so callers can use the result directly.
     */
    Map<String, String> loadAppStates() {
        if (appStates == null) {
            final SQLiteDatabase db = getDatabase();
            if (db != null) {
                final Cursor c = query(db, "apps", appStateColumns, null, null, null, null);
                if (c != null) {
                    try {
                        appStates = readAppStates(c);
                    } finally {
                        Utils.closeCursor(c);
                    }
                }
            }
            if (appStates == null) {
                appStates = new HashMap<String, String>();
                broken = true;
            }
        }
        return appStates;
    }

    /**
     * A copy is returned so callers cannot change the cached map; an empty result is the immutable
     * empty set.
     */
    public Set<String> getApplicationNames() {
        lockDatabase();
        try {
            final Set<String> apps = loadAppStates().keySet();
            if (!apps.isEmpty()) {
                return new HashSet<String>(apps);
            }
            return Collections.emptySet();
        } finally {
            unlockDatabase();
        }
    }

    /**
     * Both branches return a fresh mutable map, so callers may modify the result freely.
     */
    public Map<String, String> getAppStates() {
        lockDatabase();
        try {
            final Map<String, String> apps = loadAppStates();
            if (!apps.isEmpty()) {
                return new HashMap<String, String>(apps);
            }
            return new HashMap<String, String>();
        } finally {
            unlockDatabase();
        }
    }

    /**
     * Same search as getClid, but also requires a matching application, so at most one stored row
     * fits.
     */
    public ClidItem getClidItem(final String identity, final String type, final String application) {
        lockDatabase();
        try {
            Collection<ClidItem> clids = loadClids();
            if (clids != null) {
                for (ClidItem clid : clids) {
                    if (identity.equals(clid.getIdentity()) && type.equals(clid.getType()) && application.equals(clid.getApplication())) {
                        return clid;
                    }
                }
            }
            return null;
        } finally {
            unlockDatabase();
        }
    }

    /**
     * May return null when the database cannot be opened or the query fails; nothing is cached in
     * that case.
     */
    Collection<ClidItem> loadClids() {
        if (clids == null) {
            final SQLiteDatabase db = getDatabase();
            if (db != null) {
                final Cursor c = query(db, "clids", clidColumns, null, null, "timestamp", null);
                if (c != null) {
                    try {
                        clids = readClids(c);
                    } finally {
                        Utils.closeCursor(c);
                    }
                }
            }
        }
        return clids;
    }

    /**
     * Returns null when loading fails, the entry point is unknown, or its stored clid is null.
     */
    public String getEntryPointClid(final AppEntryPoint entryPoint) {
        lockDatabase();
        try {
            final Map<AppEntryPoint, String> clids = loadEntryPointClids();
            return clids != null ? clids.get(entryPoint) : null;
        } finally {
            unlockDatabase();
        }
    }

    /**
     * On an open failure it returns null without caching anything, so every later call tries to
     * open again.
     */
    SQLiteDatabase getDatabase() {
        if (database == null) {
            try {
                database = getWritableDatabase();
            } catch (Exception e) {
                logError("openDatabase()", e);
                return null;
            }
        }
        return database;
    }

    /**
     * Among join rows with this identity and type whose app is active, picks the highest version;
     * ties keep the earlier timestamp. Example: A version 3 active, B version 5 active, C version
     * 7 inactive gives B. With no match it falls back to this package's own name, and it returns
     * null only if the join cannot be loaded.
     */
    public String getClidOwner(final String identity, final String type) {
        lockDatabase();
        try {
            final Collection<AppClidJoinEntry> entries = loadAppClids();
            if (entries == null) {
                return null;
            }
            AppClidJoinEntry best = null;
            for (final AppClidJoinEntry e : entries) {
                if (identity.equals(e.identity) && type.equals(e.type) && "active".equals(e.state)) {
                    if (best == null || e.version > best.version) {
                        best = e;
                    }
                }
            }
            return best != null ? best.application : context.getPackageName();
        } finally {
            unlockDatabase();
        }
    }

    /**
     * Returns 1 when not broken and the number of known app states equals the number of clid
     * packages from ClidUtils, -1 when broken or the package lookup throws
     * IncompatibleAppException, and 0 otherwise. Example: 3 stored states and 4 packages gives 0.
     */
    public int getStatus() {
        lockDatabase();
        try {
            final Map<String, String> appStates = loadAppStates();
            try {
                if (!broken) {
                    if (appStates.size() == ClidUtils.getAllClidPackages(context).size()) {
                        return 1;
                    }
                    Log.debug(TAG, "ClidManager NOT READY because it has not synced apps");
                } else {
                    return -1;
                }
            } catch (IncompatibleAppException e) {
                Log.error(TAG, "", e);
                return -1;
            }
        } finally {
            unlockDatabase();
        }
        return 0;
    }

    /**
     * Like the other loaders, it leaves the cache null on failure so the next call retries.
     */
    Map<AppEntryPoint, String> loadEntryPointClids() {
        if (entryPointClids == null) {
            final SQLiteDatabase db = getDatabase();
            if (db != null) {
                final Cursor c = query(db, "entry_points", entryPointColumns, null, null, null, null);
                if (c != null) {
                    try {
                        entryPointClids = readEntryPointClids(c);
                    } finally {
                        Utils.closeCursor(c);
                    }
                }
            }
        }
        return entryPointClids;
    }

    /**
     * Only apps whose state is exactly active are included; an empty state map gives the immutable
     * empty set.
     */
    public Set<String> getActiveApplications() {
        lockDatabase();
        try {
            final Set<Map.Entry<String, String>> apps = loadAppStates().entrySet();
            if (!apps.isEmpty()) {
                final Set<String> set = new HashSet<String>(apps.size());
                for (final Map.Entry<String, String> e : apps) {
                    if ("active".equals(e.getValue())) {
                        set.add(e.getKey());
                    }
                }
                return set;
            }
            return Collections.emptySet();
        } finally {
            unlockDatabase();
        }
    }

    /**
     * Matches an existing row on identity, type and application. Mode 0 returns the stored item
     * when versions are equal, otherwise takes the incoming item. Mode 1 does the same on equal
     * versions, otherwise keeps the stored clid and timestamp but takes the new version: stored
     * version 2 at timestamp 100 plus incoming version 3 gives version 3 at timestamp 100. Other
     * modes take the incoming item. The returned item may differ from what is written.
     */
    public ClidItem addOrUpdateClid(final ClidItem clid, final int updateMode, final InstallTimeCache installTimeCache) {
        Log.debug(TAG, context.getPackageName() + " ADD OR UPDATE CLID: " + clid.toLogString());
        lockDatabase();
        try {
            Collection<ClidItem> clids = loadClids();
            // If clids cannot be loaded, the input is returned unchanged and nothing is written.
            if (clids == null) {
                return clid;
            }
            boolean exists = false;
            ClidItem clidToAdd = clid;
            for (final ClidItem oldClid : clids) {
                if (clid.getIdentity().equals(oldClid.getIdentity()) && clid.getType().equals(oldClid.getType()) && clid.getApplication().equals(oldClid.getApplication())) {
                    switch (updateMode) {
                        case 0:
                            // Same version already stored: keep the existing item
                            if (clid.getVersion() == oldClid.getVersion()) {
                                return oldClid;
                            }
                            break;
                        case 1:
                            if (clid.getVersion() == oldClid.getVersion()) {
                                return oldClid;
                            }
                            clidToAdd = new ClidItem(oldClid.getIdentity(), oldClid.getType(), oldClid.getApplication(), clid.getVersion(), oldClid.getTimestamp(), oldClid.getClid());
                            break;
                    }
                    exists = true;
                    break;
                }
            }
            // Long.MAX_VALUE means no install time is known; any other value that differs from the
            // timestamp replaces it.
            final long installTime = ClidUtils.getInstallTime(context.getPackageManager(), clidToAdd.getApplication(), installTimeCache);
            if (installTime < Long.MAX_VALUE && installTime != clidToAdd.getTimestamp()) {
                Log.warn(TAG, context.getPackageName()
                        + " CLID TIME INCORRECT! application: "
                        + clidToAdd.getApplication()
                        + " declared: "
                        + clidToAdd.getTimestamp()
                        + " real: "
                        + installTime);
                clidToAdd = new ClidItem(clidToAdd.getIdentity(), clidToAdd.getType(), clidToAdd.getApplication(), clidToAdd.getVersion(), installTime,
                        clidToAdd.getClid());
            }
            // Caches are dropped before writing, so the next read reloads whatever the insert or
            // update stored.
            clearCache();
            Log.debug(TAG, context.getPackageName() + " UPDATE CLID: " + clidToAdd.toLogString());
            final SQLiteDatabase db = getDatabase();
            if (db != null) {
                // The update writes only version and clid, so a corrected timestamp reaches the
                // database only for a newly inserted row.
                if (exists) {
                    final ContentValues cv = new ContentValues();
                    cv.put("version", clidToAdd.getVersion());
                    cv.put("clid", clidToAdd.getClid());
                    update(db, "clids", cv, "identity=? AND type=? AND application=?", clidToAdd.getIdentity(),
                            clidToAdd.getType(), clidToAdd.getApplication());
                } else {
                    final ContentValues cv = new ContentValues();
                    cv.put("identity", clidToAdd.getIdentity());
                    cv.put("type", clidToAdd.getType());
                    cv.put("application", clidToAdd.getApplication());
                    cv.put("version", clidToAdd.getVersion());
                    cv.put("timestamp", clidToAdd.getTimestamp());
                    cv.put("clid", clidToAdd.getClid());
                    insert(db, "clids", cv);
                }
            }
            return clidToAdd;
        } finally {
            unlockDatabase();
        }
    }

    public boolean isApplicationTrusted(final String application) {
        lockDatabase();
        try {
            final Map<String, String> apps = loadAppStates();
            final String state = apps.get(application);
            final boolean result = "active".equals(state);
            if (result) {
                Log.debug(TAG, context.getPackageName() + " APPLICATION " + application + " IS TRUSTED");
            }
            return result;
        } finally {
            unlockDatabase();
        }
    }

    /**
     * One row of the apps left join: identity and type are null for an app with no clid row, and
     * getClidOwner compares them with identity.equals, which is safe with null.
     */
    static final class AppClidJoinEntry {

        public final String application;
        public final String identity;
        public final String type;
        public final String state;
        public final int version;

        AppClidJoinEntry(final String application, final String identity, final String type, final String state, final int version) {
            this.application = application;
            this.identity = identity;
            this.type = type;
            this.state = state;
            this.version = version;
        }

    }

    /**
     * Must follow exactly one lockDatabase on the same thread; callers do this in finally blocks
     * so every exit releases the lock.
     */
    private void unlockDatabase() {
        Log.debug(TAG, "unlockDatabase");
        lock.unlock();
    }

    /**
     * Leaves appStates and entryPointClids alone; callers reset those separately when needed.
     */
    private void clearCache() {
        appClids = null;
        clids = null;
    }

    /**
     * The start time is taken before blocking on the lock, so the logged value is the wait time;
     * it is reported only when logging is on and the caller is the main thread.
     */
    private void lockDatabase() {
        Log.debug(TAG, "lockDatabase");
        long ts, ts2;

        ts = SystemClock.elapsedRealtime();
        lock.lock();
        if (Log.isEnabled()) {
            ts2 = SystemClock.elapsedRealtime();
            final Thread thread = Thread.currentThread();
            final Thread mainThread = Looper.getMainLooper().getThread();
            if (thread == mainThread) {
                Log.debug(TAG, "PERF: Spent in openDatabase lock: " + (ts2 - ts));
            }
        }
    }

    /**
     * The check skips building the message when logging is off.
     */
    private static void logError(String source, Exception exception) {
        if (Log.isEnabled()) {
            Log.error(TAG, String.format("Exception in %s", source), exception);
        }
    }

    /**
     * On false no transaction is open, so callers skip both the writes and endTransaction.
     */
    private static boolean beginTransaction(SQLiteDatabase db) {
        boolean ok = true;
        try {
            db.beginTransaction();
        } catch (Exception e) {
            logError("db.beginTransaction()", e);
            ok = false;
        }
        return ok;
    }

    /**
     * Returns -1 if insert throws, matching the value SQLiteDatabase.insert uses for a failed
     * insert.
     */
    private static long insert(SQLiteDatabase db, String table, final ContentValues cv) {
        long result = -1;
        try {
            result = db.insert(table, null, cv);
        } catch (Exception e) {
            logError("db.insert()", e);
        }
        return result;
    }

    /**
     * Returns the affected row count, or -1 if update throws; addOrUpdateClid ignores the result.
     */
    private static long update(SQLiteDatabase db, String table, final ContentValues cv, String whereAnd,
                               String... selectionArgs) {
        long result = -1;
        try {
            result = db.update(table, cv, whereAnd, selectionArgs);
        } catch (Exception e) {
            logError("db.update()", e);
        }
        return result;
    }

    /**
     * Exceptions propagate to setClidForEntryPoint, whose catch sees them after the transaction
     * has been rolled back.
     */
    private static void deleteEntryPoint(final SQLiteDatabase db, final AppEntryPoint entryPoint) {
        final String entryPointType = entryPoint.getType();
        final String entryPointId = entryPoint.getId();
        db.delete("entry_points", "entry_point_type=? AND entry_point_id=?", new String[]{entryPointType,
                entryPointId});
    }

    /**
     * Re-reads the stored state with limit 1: inserts a row if none exists, or updates state and
     * timestamp only when they differ. Returns true whenever a cursor was obtained, even if
     * nothing changed, and false only for a null cursor.
     */
    private static boolean saveAppState(final SQLiteDatabase db, final String application, final String state) {
        final String[] selectionArgs = new String[]{application};
        final Cursor c = db.query("apps", stateColumns, "application=?", selectionArgs, null, null, null, "1");
        final long now = System.currentTimeMillis();
        if (c != null) {
            try {
                if (!c.moveToFirst()) {
                    final ContentValues cv = new ContentValues();
                    cv.put("application", application);
                    cv.put("state", state);
                    cv.put("timestamp", now);
                    db.insert("apps", null, cv);
                } else {
                    final String oldState = c.getString(0);
                    if (!state.equals(oldState)) {
                        final ContentValues cv = new ContentValues();
                        cv.put("state", state);
                        cv.put("timestamp", now);
                        db.update("apps", cv, "application=?",
                                selectionArgs);
                    }
                }
            } finally {
                Utils.closeCursor(c);
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing to prepare here, because every load method opens the database and fills its cache on
     * first use.
     */
    public void init() {
        // no-op
    }

}
