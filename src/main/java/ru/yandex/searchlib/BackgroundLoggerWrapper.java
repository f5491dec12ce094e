/*
 * Records background events (job runs, intents, URIs and plain strings) as pooled entries, each
 * stamped with the current time. Every public log method funnels into logEntry. After init has
 * started queueing, logEntry appends each entry to a pending queue; otherwise it hands the entry
 * straight to the logger held in loggerRef. syncLock guards the pool and the queue. A null
 * entryPool means logging is off for good, either because release was called or because the logger
 * refused an entry.
 */
package ru.yandex.searchlib;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.util.Pools;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

final class BackgroundLoggerWrapper {

    private final Object syncLock = new Object();

    /**
     * Keeps at most 20 idle entries for reuse; null is the off switch that every logging call
     * checks first.
     */
    private volatile Pools.Pool<BackgroundLogger.BackgroundEntry> entryPool = new Pools.SimplePool<>(20);

    /** all access must be synchronized on syncLock **/
    private volatile Queue<BackgroundLogger.BackgroundEntry> pendingEntries;

    /**
     * While this is empty, entries that are not being queued are dropped.
     */
    private final AtomicReference<BackgroundLogger> loggerRef = new AtomicReference<>(null);

    /**
     * Reuses a pooled entry by overwriting all five of its fields, or allocates one when the pool
     * is empty; SimplePool does no locking of its own, so both callers hold syncLock.
     */
    private BackgroundLogger.BackgroundEntry obtainEntry(final long timestamp, final String className,
                                                         final String methodName,
                                                         final String intentAction,
                                                         final Uri intentData) {
        BackgroundLogger.BackgroundEntry result = entryPool.acquire();
        if (result != null) {
            result.set(timestamp, className, methodName, intentAction, intentData);
        } else {
            result = new BackgroundLogger.BackgroundEntry(timestamp, className, methodName, intentAction, intentData);
        }

        return result;
    }

    private void logEntry(final long timestamp, final String className, final String methodName,
                          final String intentAction, final Uri intentData) {
        // Cheap unlocked exit once logging is off; the volatile read is repeated under the lock
        // because release may run in between.
        if (entryPool == null) {
            return;
        }

        synchronized (syncLock) {
            if (entryPool == null) {
                return;
            }

            // After init, entries wait in the queue and the logger is not called.
            if (pendingEntries != null) {
                pendingEntries.add(obtainEntry(timestamp, className, methodName, intentAction, intentData));
                return;
            }
        }

        final BackgroundLogger backgroundLogger = loggerRef.get();
        if (backgroundLogger == null) {
            return;
        }

        synchronized (syncLock) {
            if (entryPool != null) {
                final BackgroundLogger.BackgroundEntry entry =
                    obtainEntry(timestamp, className, methodName, intentAction, intentData);
                // An accepted entry goes back to the pool, so the next call reuses it instead of
                // allocating.
                if (backgroundLogger.log(entry)) {
                    entryPool.release(entry);
                } else {
                    // the logger refused the entry, stop logging for good
                    entryPool = null;
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void logJobEvent(final String className, final String methodName,
                                  final JobParameters jobParameters) {
        // The job id goes into the action slot as text, so job 7 is stored as "7", with no data
        // URI.
        logEntry(System.currentTimeMillis(), className, methodName, String.valueOf(jobParameters.getJobId()), null);
    }

    public final void logIntentEvent(final String className, final String methodName,
                                     final Intent intent) {
        String intentAction = null;
        Uri intentData = null;
        // A null intent still logs, with both action and data null.
        if (intent != null) {
            intentAction = intent.getAction();
            intentData = intent.getData();
        }

        logEntry(System.currentTimeMillis(), className, methodName, intentAction, intentData);
    }

    public final void logUriEvent(final String className, final String methodName,
                                  final Uri uri) {
        logEntry(System.currentTimeMillis(), className, methodName, null, uri);
    }

    public final void logStringEvent(final String className, final String methodName,
                                  final String subscriber) {
        logEntry(System.currentTimeMillis(), className, methodName, subscriber, null);
    }


    /**
     * Starts queueing: entries logged from now on wait in pendingEntries (unless logging is
     * already off for good).
     */
    final void init() {
        synchronized (syncLock) {
            // Calling init twice keeps the existing queue, and a released wrapper cannot start
            // queueing again.
            if (entryPool != null && pendingEntries == null) {
                pendingEntries = new LinkedList<>();
            }
        }
    }

    final void release() {
        synchronized (syncLock) {
            entryPool = null;
            pendingEntries = null;
        }
    }
}
