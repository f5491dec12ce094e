/*
 * Finds packages that answer the clidable broadcast but expose no clid service and are not already
 * known to the clid manager, then binds to each one's service on the UI thread to collect its clid
 * items. A static counter holds the number of binds still outstanding. Each failed bind and each
 * finished connection counts it down, and when it reaches zero the clid manager reloads its clids.
 * While the counter is above zero, a new getUnknownClids call returns at once. sendClidsTask hands
 * preference changes to PreferencesNotifier, which runs on a background executor for every other
 * clid application.
 */
package ru.yandex.common.clid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.SlExecutors;
import ru.yandex.searchlib.util.Utils;

public final class ClidServiceConnector {

    private static final String TAG = "[SL:ClidServiceConnector]";

    /**
     * Shared by every instance: the number of binds from the current getUnknownClids round that
     * have not yet finished or failed. Zero means no round is running.
     */
    static final AtomicInteger requestCount = new AtomicInteger();

    final Context context;

    final ClidManager clidManager;

    MetricaLogger metricaLogger;

    public ClidServiceConnector(Context context, ClidManager clidManager, MetricaLogger metricaLogger) {
        this.context = context;
        // Creating a connector resets the shared counter, so any count left by another instance is
        // discarded.
        requestCount.set(0);
        this.clidManager = clidManager;
        this.metricaLogger = metricaLogger;
    }

    /**
     * Called once per connection from the finally block of ServiceBinder.onServiceConnected. It
     * unbinds the connection and counts one request as done. Only the call that brings the counter
     * to zero reloads clids. For example, three unknown packages set the counter to 3, and the
     * third release drops it to 0 and triggers the reload.
     */
    final void releaseBinder(ServiceBinder serviceBinder) {
        Log.debug(TAG, context.getPackageName() + " disconnect " + serviceBinder.packageName);
        unbindConnection(serviceBinder);
        // Logs the value the decrement below is expected to produce.
        Log.debug(TAG, context.getPackageName() + " REQUEST COUNT = " + (requestCount.get() - 1));
        if (requestCount.decrementAndGet() == 0) {
            clidManager.reloadClids();
        }
    }

    /**
     * Connection to one unknown package's clid service. It remembers that package's name and first
     * install time so the returned items can be checked against them.
     */
    static class ServiceBinder implements ServiceConnection {

        private final Context context;

        final String packageName;

        private final long installTime;

        private final MetricaLogger metricaLogger;

        ServiceBinder(Context context, String packageName, long installTime, MetricaLogger metricaLogger) {
            this.context = context;
            this.packageName = packageName;
            this.installTime = installTime;
            this.metricaLogger = metricaLogger;
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            final ClidManager clidManager = SearchLibInternalCommon.getClidManager();

            try {
                Log.debug(TAG, context.getPackageName()
                        + " onServiceConnected component: " + componentName.getPackageName()
                        + " " + componentName.getClassName());
                // If wrapBinder yields null, the item list is empty. The package is then not
                // marked untrusted, and an empty list is stored.
                final IClidServiceV2 clidService = ClidService.wrapBinder(iBinder);
                final List<ClidItem> clidItems = (clidService != null)
                        ? clidService.getItems()
                        : Collections.<ClidItem>emptyList();

                // An item is accepted only if its application equals the bound package and its
                // timestamp is strictly after that package's install time. One bad item rejects
                // the whole package before anything is stored. For example, with an install time
                // of 1000, an item stamped 1000 fails. If the install time could not be read, it
                // is Long.MAX_VALUE, so every item fails.
                for (ClidItem item : clidItems) {
                    if (!packageName.equals(item.getApplication()) || item.getTimestamp() <= installTime) {
                        clidManager.markAppUntrusted(packageName);
                        // Returning here still runs the finally block, so the binder is released
                        // and counted.
                        return; // stop processing untrusted apps immediately
                    }
                }

                Set<String> packagesToUpdate = new HashSet<String>();
                clidManager.storeBarClids(clidItems);

                for (ClidItem item : clidItems) {
                    // The package is set to active once per item, so a package that returns no
                    // items never has its state set here.
                    clidManager.setApplicationState(packageName, "active");

                    // The set can only ever hold the bound package itself, so at most one update
                    // bind is made per connection.
                    if ("ru.yandex.searchplugin".equals(item.getIdentity()) && item.getVersion() < 219) {
                        packagesToUpdate.add(packageName);
                    }
                }

                for (String packageName : packagesToUpdate) {
                    final Intent updateIntent = ClidService.createComponentIntent(
                            packageName, metricaLogger, "OldClidsServiceConnected")
                            .putExtra("update", true);
                    // This update bind is separate from the counted bind and does not affect the
                    // request counter.
                    context.bindService(updateIntent, new ClidService.HandleIntentServiceConnection(context, updateIntent), Context.BIND_AUTO_CREATE);
                }
            } catch (RemoteException e) {
                clidManager.markAppUntrusted(packageName);

            } catch (Throwable t) {
                Log.error(TAG, "Unknown throwable", t);
                clidManager.markAppUntrusted(packageName);
            } finally {
                // Runs on success, on rejection and on any exception, so every connected binder is
                // unbound and counted down exactly once here.
                SearchLibInternalCommon.getClidServiceConnector().releaseBinder(this);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only logs. The counter is not touched on disconnect.
            Log.debug(TAG, context.getPackageName()
                    + " onServiceDisconnected component: " + componentName.getPackageName()
                    + " " + componentName.getClassName());
        }
    }

    /**
     * Starts one round of binding to unknown clid packages, unless a round is already in progress.
     * The counter is set to the number of packages before any bind is posted, so early completions
     * cannot reach zero too soon.
     */
    public final void getUnknownClids() throws InterruptedException {
        Log.debug(TAG, context.getPackageName() + " getUnknownClids REQUEST COUNT = " + requestCount.get());
        // Unsynchronized fast path. The check is repeated under the lock below.
        if (requestCount.get() > 0) {
            return;
        }

        Set<String> unknownClids = null;
        try {
            unknownClids = ClidUtils.getUnknownClidPackages(context);
        } catch (IncompatibleAppException e) {
            Log.error(TAG, "", e);
        }

        // The set is null only when looking up packages threw IncompatibleAppException. In that
        // case no binds are made, and clids are reloaded directly.
        if (unknownClids == null) {
            requestCount.set(0);
            clidManager.reloadClids();

        } else {
            // Drops this app and the apps the clid manager already knows, so only new packages get
            // bound.
            unknownClids.remove(context.getPackageName());
            final Set<String> knownApps = clidManager.getClidApplicationNames();
            for (String knownApp : knownApps) {
                Log.debug(TAG, context.getPackageName() + "GET UNKNOWN CLIDS: KNOWN APPS: " + knownApp);
                unknownClids.remove(knownApp);
            }

            if (Log.isEnabled()) {
                for (String unknownApp : unknownClids) {
                    Log.debug(TAG, context.getPackageName() + "GET UNKNOWN CLIDS: UNKNOWN APPS: " + unknownApp);
                }
            }

            // The re-check and set happen under one lock, so of two concurrent callers only the
            // first sets the counter and the second returns.
            synchronized (requestCount) {
                if (requestCount.get() > 0) {
                    return;
                }
                requestCount.set(unknownClids.size());
            }

            // With no unknown packages left, there is nothing to wait for, so clids are reloaded
            // at once.
            if (requestCount.get() == 0) {
                clidManager.reloadClids();
            } else {
                for (final String clidClientName : unknownClids) {
                    if (clidClientName != null) {
                        // Binding is posted to the UI thread. This method only schedules the binds
                        // and does not wait for them.
                        Utils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.debug(TAG, context.getPackageName() + " getClid " + clidClientName);
                                // No cache is passed, so the install time is read from the package
                                // manager each time.
                                final long installTime = ClidUtils.getInstallTime(
                                        context.getPackageManager(), clidClientName, null);
                                final ServiceBinder serviceConnection = new ServiceBinder(
                                        context,
                                        clidClientName,
                                        installTime,
                                        metricaLogger
                                );
                                final Intent intent = ClidService.createComponentIntent(
                                        clidClientName, metricaLogger, "GetUnknownClids");
                                // When the bind fails, no onServiceConnected callback will come,
                                // so the request is counted down here instead of in releaseBinder.
                                if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                                    clidManager.markAppUntrusted(clidClientName);
                                    if (requestCount.decrementAndGet() == 0) {
                                        clidManager.reloadClids();
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * An IllegalStateException from unbindService is logged and swallowed, so callers can unbind
     * from finally blocks or callbacks without raising.
     */
    final void unbindConnection(ServiceConnection binder) {
        try {
            context.unbindService(binder);
        } catch (IllegalStateException e) {
            Log.error(TAG, "", e);
        }
    }

    /**
     * Tells the other applications carrying the library that a shared preference changed.
     */
    public final void sendClidsTask(final String preferencesKey, final Bundle bundle) throws InterruptedException {
        // Works on a copy of the clid applications with this package removed. If no other app
        // remains, no task is queued.
        final Set<String> targets = new HashSet<>(clidManager.getClidApplications());
        targets.remove(context.getPackageName());
        if (!targets.isEmpty()) {
            // Notification runs on clbrExecutor, off the caller's thread.
            SlExecutors.clbrExecutor.execute(new PreferencesNotifier(this, preferencesKey, bundle, targets));
        }
    }
}
