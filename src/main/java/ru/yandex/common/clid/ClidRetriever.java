/*
 * Collects clid items from other installed apps in the background and records the outcome for each
 * app in the shared ClidManager. updateClids queues a task on the executor. The task takes the
 * packages that expose a clid service and drops any already recorded with a value other than
 * "unknown", plus the current package. It then reads each remaining package's clids content
 * provider through queryClids. retrieveClids turns each result or failure into a stored item list,
 * an "active", "unknown" or untrusted state, and a manager.updateClids call.
 */
package ru.yandex.common.clid;

import android.content.Context;
import android.database.Cursor;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import ru.yandex.searchlib.ContentQueryWrapper;
import ru.yandex.searchlib.SearchLibContentProvider;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.CollectionUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;

public final class ClidRetriever {
    final Context context;
    final ClidManager manager;
    private final Executor executor;
    private final MetricaLogger logger;

    public ClidRetriever(final Context context,
            final ClidManager manager,
            final Executor executor,
            final MetricaLogger logger) {
        this.context = context;
        this.manager = manager;
        this.executor = executor;
        this.logger = logger;
    }

    /**
     * Returns null rather than an empty list when the cursor is null or has no rows. Columns are
     * read by fixed index, and that order differs from the ClidItem constructor's order: 2 is the
     * package name, 0 and 1 are the two provider authorities, 3 is an int, 4 is the autoinsert
     * version and 5 is a string.
     */
    private List<ClidItem> queryClids(final String pkgName) throws RemoteException {
        Cursor cursor = null;
        try {
            cursor = ContentQueryWrapper.query(context.getContentResolver(),
                    SearchLibContentProvider.getClidsUri(pkgName),
                    null, null, null, null, logger);

            if (cursor != null && cursor.moveToFirst()) {
                // The list is sized from the row count because every row becomes exactly one
                // ClidItem.
                final List<ClidItem> clids = new ArrayList<ClidItem>(cursor.getCount());
                do {
                    final String packageName = cursor.getString(2);
                    final String notificationsProviderAuthority = cursor.getString(0);
                    final String preferencesProviderAuthority = cursor.getString(1);
                    final long notificationsAutoinsertVersion = cursor.getLong(4);
                    clids.add(new ClidItem(notificationsProviderAuthority,
                            packageName,
                            preferencesProviderAuthority,
                            cursor.getInt(3),
                            notificationsAutoinsertVersion,
                            cursor.getString(5)));
                } while (cursor.moveToNext());
                return clids;
            }
        } finally {
            // Runs on every path, including when a column getter throws part-way through the rows.
            Utils.closeCursor(cursor);
        }

        return null;
    }

    /**
     * A null result means the package lookup failed, and the update task then skips the whole
     * round.
     */
    final Set<String> getClidPackages() {
        try {
            return ClidUtils.getClidServicePackages(context);
        } catch (IncompatibleAppException e) {
            SearchLibInternalCommon.logNonFatal(e);
            return null;
        }
    }

    /**
     * Every package ends in one of four outcomes. A non-empty list is stored and the app is marked
     * active. A null or empty result marks the app untrusted. A RemoteException is a first strike
     * that marks it "unknown" and a second strike that marks it untrusted. Any other exception
     * marks it untrusted at once.
     */
    final void retrieveClids(final Set<String> pkgs,
            final Map<String, String> applicationClids) throws InterruptedException {
        for (final String pkg : pkgs) {
            try {
                final List<ClidItem> clids = queryClids(pkg);
                if (!CollectionUtils.isEmpty(clids)) {
                    manager.storeBarClids(clids);
                    manager.setApplicationState(pkg, "active");
                } else {
                    Log.warn("[SL:ClidRetriever]", "App returned no clids, mark as untrusted " + pkg);
                    manager.markAppUntrusted(pkg);
                }
            } catch (InterruptedException e) {
                throw e;
            } catch (Exception e) {
                Log.error("[SL:ClidRetriever]", "Error getting clids from app: " + pkg, e);
                if (e instanceof RemoteException) {
                    // An app still "unknown" from an earlier run is kept in the package set and
                    // retried. A second RemoteException escalates it, so an app already recorded
                    // as "unknown" here is marked untrusted.
                    if ("unknown".equals(applicationClids.get(pkg))) {
                        manager.markAppUntrusted(pkg);
                    } else {
                        manager.setApplicationState(pkg, "unknown");
                        applicationClids.put(pkg, "unknown");
                    }
                } else {
                    SearchLibInternalCommon.logNonFatal(e);
                    Log.error("[SL:ClidRetriever]",
                            "Error getting clids from app: " + pkg, e);
                    manager.markAppUntrusted(pkg);
                }
            } finally {
                // Runs after each package whatever the outcome, including before an
                // InterruptedException propagates.
                manager.updateClids();
            }
        }
    }

    /**
     * Returns immediately; all the querying and storing happens on the executor's thread.
     */
    public final void updateClids() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Map<String, String> applicationClids = manager.getApplicationClids();
                    final Set<String> pkgs = getClidPackages();
                    if (pkgs == null) {
                        return;
                    }

                    // Example: recorded {a:"x", b:"unknown"} and packages {a, b, c} leave {b, c}.
                    // Removal happens in the set returned by getClidPackages, so that set must
                    // allow removal.
                    for (final Map.Entry<String, String> appClid : applicationClids.entrySet()) {
                        if (!"unknown".equals(appClid.getValue())) {
                            // filter all apps that have been already processed
                            pkgs.remove(appClid.getKey());
                        }
                    }

                    final String myPackageName = context.getPackageName();
                    // The host app never queries its own provider.
                    pkgs.remove(myPackageName);
                    if (Log.isEnabled()) {
                        for (final String pkg: pkgs) {
                            Log.debug("[SL:ClidRetriever]", myPackageName + " will get clids for " + pkg);
                        }

                    }

                    retrieveClids(pkgs, applicationClids);
                } catch (InterruptedException e) {
                    SearchLibInternalCommon.logNonFatal(e);
                    // The interrupt flag is restored after logging so the executor's thread still
                    // sees it.
                    Thread.currentThread().interrupt();
                }
            }
        });
    }
}
