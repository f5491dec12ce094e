/*
 * Tells other packages that a shared preference changed. For each target, it builds an intent
 * carrying the preference key, this app's package name and the bundle. It then binds to the
 * target's clid service and, once connected, hands the intent over through handleIntent and
 * unbinds. ClidServiceConnector.sendClidsTask creates it and runs it on an executor. A failed bind
 * is logged and reported through PackageStateReporter. A SecurityException for one target is
 * logged, and the loop moves on to the next target. An OutOfMemoryError or
 * ArrayIndexOutOfBoundsException ends the whole loop and is logged with the bundle size.
 */
package ru.yandex.common.clid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Iterator;
import java.util.Set;

import ru.yandex.searchlib.BindServiceFailedException;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.Log;

final class PreferencesNotifier implements Runnable {

    final ClidServiceConnector connector;

    final String preferencesKey;

    final Bundle bundle;

    /**
     * Raw set of package names. Each element is cast to String when iterated.
     */
    final Set targets;

    PreferencesNotifier(ClidServiceConnector connector, String preferencesKey, Bundle bundle, Set targets) {
        this.connector = connector;
        this.preferencesKey = preferencesKey;
        this.bundle = bundle;
        this.targets = targets;
    }

    @Override
    public final void run() {
        try {
            final ClidServiceConnector connector = this.connector;
            final String preferencesKey = this.preferencesKey;
            final Bundle bundle = this.bundle;

            final Iterator iterator = targets.iterator();
            while (iterator.hasNext()) {
                final String packageName = (String)iterator.next();
                final String application = connector.context.getPackageName();

                Log.debug("[SL:ClidServiceConnector]", application + " SEND UPDATE PREFERENCE TO " + packageName);
                final Intent intent = ClidService.createComponentIntent(packageName, connector.metricaLogger, "NotifyPreferencesChanged")
                        .setAction("ru.yandex.common.clid.update_preferences")
                        .putExtra("preferences", preferencesKey)
                        .putExtra("application", application)
                        .putExtra("bundle", bundle);
                try {
                    // Each target gets its own anonymous connection, which unbinds itself after
                    // its first onServiceConnected callback.
                    if (!connector.context.bindService(intent, new ServiceConnection() {
                        @Override
                        public final void onServiceConnected(ComponentName name, IBinder service) {
                            Log.debug("[SL:ClidServiceConnector]", application + " UPDATE COMMAND SERVICE CONNECT: "
                            + (name != null ? name.getPackageName() : "(null)")
                            + "/"
                            + (name != null ? name.getClassName() : "(null)")
                            );
                            // If wrapBinder gives null, the intent is not delivered, but the
                            // connection is still unbound below.
                            final IClidServiceV2 serviceV2 = ClidService.wrapBinder(service);
                            if (serviceV2 != null) {
                                try {
                                    // Delivers the same intent that was used for binding, so the
                                    // service receives the key, application and bundle extras.
                                    serviceV2.handleIntent(intent);
                                } catch (RemoteException e) {
                                    // A failed remote call is logged as non-fatal, and the unbind
                                    // below still runs.
                                    SearchLibInternalCommon.logNonFatal(e);
                                }
                            }
                            connector.unbindConnection(this);
                        }

                        @Override
                        public final void onServiceDisconnected(ComponentName name) {
                            Log.debug("[SL:ClidServiceConnector]", application + " UPDATE COMMAND SERVICE CONNECT: "
                            + (name != null ? name.getPackageName() : "(null)")
                            + "/"
                            + (name != null ? name.getClassName() : "(null)")
                            );
                        }
                    }, Context.BIND_AUTO_CREATE)) {
                        // The exception is only built to be logged and reported. It is never
                        // thrown, so the loop continues with the next target.
                        final BindServiceFailedException exception = new BindServiceFailedException("");
                        Log.error("[SL:ClidServiceConnector]",
                                "Unable to bind to ClidService of app " + packageName, exception);

                        new PackageStateReporter(connector.metricaLogger, SearchLibInternalCommon.getMainExecutor())
                                .reportSyncPreferencesError(connector.context, packageName, exception);
                    }
                } catch (SecurityException e) {
                    // Caught per target, so one package that refuses the bind does not stop
                    // notifications to the rest.
                    SearchLibInternalCommon.logNonFatal(e);
                }
            }
        } catch (OutOfMemoryError|ArrayIndexOutOfBoundsException e) {
            // This catch wraps the whole loop, so any target not yet reached when the error
            // occurred is not notified.
            SearchLibInternalCommon.logNonFatal(
                    new RuntimeException("Exception when sync common settings, bundle size=" + bundle.size(), e));
        }
    }
}
