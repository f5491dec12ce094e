/*
 * Android service through which apps sharing this library exchange clid data and notification
 * preferences. onCreate takes the shared manager, connector, retriever and logger from
 * SearchLibInternalCommon. handleCommand is the common entry, reached from onStartCommand, from
 * onBind for intents below service version 2, and from ClidBinderV2.handleIntent. An "update"
 * extra starts stale-app removal and clid refreshes. The update_preferences action merges a bundle
 * into preferences for an active sender, or first binds to the sender's own ClidService when it is
 * not active. wrapBinder adapts a remote binder to the V2 interface by checking its interface
 * descriptor, and scheduleStop ends the service ten seconds after a preferences request.
 */
package ru.yandex.common.clid;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.List;
import java.util.Set;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.WakeupLogger;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.notification.NotificationStarterHelper;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;

/**
 * Service for querying and receiving SearchLib data.
 */
public class ClidService extends Service {
	
	/**
	 * These fields are assigned in onCreate and are null until it has run.
	 */
	ClidManager manager;
	ClidServiceConnector connector;
    private ClidRetriever retriever;
    private MetricaLogger logger;
    
    /**
     * The service_version extra of 2 makes onBind return ClidBinderV2 and skip running
     * handleCommand at bind time. setFlags replaces any flags rather than adding to them.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context.getApplicationContext(), ClidService.class).
                putExtra("service_version", 2).
                setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
    }

    /**
     * Targets the ClidService class inside the package given by name. The wakeup is logged on
     * every call, even if the intent is never used.
     */
    public static Intent createComponentIntent(final String name, final MetricaLogger logger,
            final String wakeupSrc) {
        WakeupLogger.logWakeup(logger, wakeupSrc, "ClidService", name);
        return new Intent().setComponent(new ComponentName(name,
                ClidService.class.getCanonicalName())).
                putExtra("service_version", 2).
                setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
    }

    /**
     * Get clid from app which is not active
     */
    private void bindAndQueryClid(final String authority, final String name, final Bundle bundle) {
        // The callback runs after the base connection's own connect handling and re-reads
        // isActiveApplication, so preferences are merged only if the app is active by then. If
        // bindService returns false, the stop is scheduled without any update.
        Log.debug("[SL:ClidService]", getPackageName() + " getClid " + name);
        final ServiceConnection queryRemoteClidConnection = new QueryRemoteClidsServiceConnection(getApplicationContext(),
                name, 0, logger, new Runnable() {
                    public void run() {
                        try {
                            final boolean isActive = manager.isActiveApplication(name);
                            updatePreferences(authority, name, bundle, isActive);
                            scheduleStop();
                        } catch (InterruptedException ignored) {
                        }
                    }
                });
        final Intent intent = createComponentIntent(name, logger, "HandleUpdatePrefsFromUntrustedApp");
        if (!getApplicationContext().bindService(intent,
                queryRemoteClidConnection,
                BIND_AUTO_CREATE)) {
            scheduleStop();
        }
    }

    /**
     * Removes every app the manager knows that is no longer among the installed clid packages.
     * Example: known {a, b, c} and installed {a, c} remove b. This relies on
     * getClidApplicationNames returning a set that allows removal. Either caught exception leaves
     * everything in place.
     */
    private void removeStaleApplications() {
        final Context context = getApplicationContext();
        SearchLibInternalCommon.getExecutor().execute(new Runnable() {
            public void run() {
                try {
                    final Set<String> packages =
                            ClidUtils.getAllClidPackages(context);
                    final Set<String> applicationClids = manager.getClidApplicationNames();
                    applicationClids.removeAll(packages);

                    if (!applicationClids.isEmpty()) {
                        if (Log.isEnabled()) {
                            Log.debug("[SL:ClidService]", "Stale applications found [" +
                                    TextUtils.join(", ", applicationClids) + ']');
                        }
                        for (final String clidApp : applicationClids) {
                            manager.removeApp(clidApp);
                        }
                    }
                } catch (IncompatibleAppException ignore) {
                } catch (InterruptedException ignore) {
                }
            }
        });
    }

    public static void startUpdate(final Context context) {
        // Binds rather than starts, and the connection forwards the update intent through
        // handleIntent and then unbinds itself.
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Intent intent = createIntent(context)
                        .putExtra("update", true);
                context.bindService(intent,
                        new HandleIntentServiceConnection(context, intent), BIND_AUTO_CREATE);
            }
        });
    }

    /**
     * Checks the interface descriptor before converting, so a binder of the other version is not
     * treated as this interface. Returns null on a mismatch or when the descriptor cannot be read.
     */
    private static IClidService asClidService(final IBinder binder) {
        final String descriptor;
        try {
            descriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            Log.error("[SL:ClidService]", "", e);
            return null;
        }

        if (IClidService.class.getCanonicalName().equals(descriptor)) {
            return IClidService.Stub.asInterface(binder);
        } else {
            return null;
        }
    }

    private static IClidServiceV2 asClidServiceV2(final IBinder binder) {
        final String descriptor;
        try {
            descriptor = binder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            Log.error("[SL:ClidService]", "", e);
            return null;
        }

        if (IClidServiceV2.class.getCanonicalName().equals(descriptor)) {
            return IClidServiceV2.Stub.asInterface(binder);
        } else {
            return null;
        }
    }

    /**
     * Tries V2 first, then V1. A V1 service is wrapped so that its handleIntent does nothing. A
     * null binder or an unrecognised descriptor yields null.
     */
    public static ClidBinderWrapper wrapBinder(final IBinder binder) {
        if (binder == null) {
            return null;
        }

        final ClidBinderWrapper result;

        final IClidServiceV2 clidServiceV2 = asClidServiceV2(binder);
        if (clidServiceV2 != null) {
            result = new ClidBinderWrapperV2(clidServiceV2, binder);
        } else {
            final IClidService clidService = asClidService(binder);
            if (clidService != null) {
                result = new ClidBinderWrapperV1(clidService, binder);
            } else {
                result = null;
            }
        }

        Log.debug("[SL:ClidService]",
                "Wrapped binder " + (result != null ? result.getClass().getCanonicalName() : "(null)"));
        return result;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        SearchLibInternalCommon.logIntent("ClidService", "onBind", intent);
        final int serviceVersion;
        if (intent != null) {
            // A missing extra or a null intent counts as version 0, the legacy path.
            serviceVersion = intent.getIntExtra("service_version", 0);
        } else {
            serviceVersion = 0;
        }

        // Callers below version 2 have no handleIntent call, so their intent is handled at bind
        // time. Interruption is rethrown unchecked because onBind cannot declare it.
        if (serviceVersion < 2) {
            try {
                handleCommand(intent);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } // else NotificationPreferences will be updated through binder

        Log.debug("[SL:ClidService]", getPackageName() + " onBind: " +
                (intent != null ? intent.getAction() : "(null)"));

        final Binder result;
        // Only exactly 2 gets the V2 binder. Example: version 3 gets ClidBinder, and its intent is
        // not handled either.
        if (serviceVersion != 2) {
            result = new ClidBinder();
        } else {
            result = new ClidBinderV2();
        }

        Log.debug("[SL:ClidService]",
                "Bound service " + result.getClass().toString() + ", version " + serviceVersion);

        return result;
    }

    @Override
    public boolean onUnbind(final Intent intent) {
        Log.debug("[SL:ClidService]", getPackageName() + " onUnbind: " + intent.getAction());
        // Returning false means onRebind is never called for later binds.
        return false;
    }

    /**
     * Both blocks can run for the same intent. The update work is queued asynchronously. Only the
     * application name is required here; a null authority or bundle is checked in
     * updatePreferences.
     */
    final void handleCommand(final Intent intent) throws InterruptedException {
        Log.debug("[SL:ClidService]", getPackageName() + " HANDLE COMMAND SERVICE!");
        if (intent != null && intent.getBooleanExtra("update", false)) {
            removeStaleApplications();
            connector.getUnknownClids();
            retriever.updateClids();
        }

        if (intent != null &&
                "ru.yandex.common.clid.update_preferences".equals(intent.getAction())) {
            Log.debug("[SL:ClidService]", getPackageName() + " START TO UPDATE PREFERENCES! ");
            final String authority = intent.getStringExtra("preferences");
            final String name = intent.getStringExtra("application");
            final Bundle bundle = intent.getBundleExtra("bundle");
            if (name == null) {
                return;
            }

            final boolean isActive = manager.isActiveApplication(name);

            // An inactive sender is contacted first, and the activity check is repeated after that
            // connection.
            if (!isActive) {
                bindAndQueryClid(authority, name, bundle);
            } else {
                updatePreferences(authority, name, bundle, isActive);
                scheduleStop();
            }
        }
    }

    /**
     * Each call posts a separate stop and none is cancelled, so the earliest pending post fires
     * first. stopSelf without a start id stops regardless of later start requests.
     */
    final void scheduleStop() {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                Log.debug("[SL:ClidService]", getPackageName() + " STOP SELF! ");
                stopSelf();
            }
        }, 10000);
    }

    /**
     * The change holder must be built before mergeBundle: it snapshots the current notification
     * preferences, which hasChanges then compares after the merge. Notifications restart only on a
     * real change.
     */
    final void updatePreferences(final String notificationsPrefs,
            final String appPackage,
            final Bundle bundle,
            final boolean isAppActive) {
        if (notificationsPrefs == null || bundle == null || !isAppActive) {
            return;
        }

        final NotificationPreferences prefs = SearchLibInternalCommon.getNotificationPreferences();
        final BarSettingsChangeHolder barSettingsChangeHolder =
                new BarSettingsChangeHolder(prefs);

        final CommonPreferences commonPrefs = new CommonPreferences(getApplicationContext(),
                notificationsPrefs, SearchLibInternalCommon.getSyncPreferencesStrategy());

        commonPrefs.mergeBundle(bundle);

        if (barSettingsChangeHolder.hasChanges(prefs)) {
            NotificationStarterHelper.restartOnSettingChanged(this);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.debug("[SL:ClidService]", getPackageName() + " onCreate!");
        manager = SearchLibInternalCommon.getClidManager();
        connector = SearchLibInternalCommon.getClidServiceConnector();
        retriever = SearchLibInternalCommon.getClidRetriever();
        logger = SearchLibInternalCommon.getMetricaLogger();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.debug("[SL:ClidService]", getPackageName() + " onDestroy!");
        // Clears the manager's provider cache when the service is destroyed.
        manager.clearProviderCache();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        SearchLibInternalCommon.logIntent("ClidService", "onStartCommand", intent);
        Log.debug("[SL:ClidService]", getPackageName() + " ON START COMMAND SERVICE!");
        try {
            handleCommand(intent);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // The system will not recreate the service after killing it for memory.
        return START_NOT_STICKY;
    }

    /**
     * Used for apps that are not yet active: the base connect handling runs before the callback.
     */
    static final class QueryRemoteClidsServiceConnection extends ClidServiceConnector.ServiceBinder {
        private final Runnable callback;

        QueryRemoteClidsServiceConnection(final Context context,
                final String name,
                final long timeout,
                final MetricaLogger logger,
                final Runnable callback) {
            super(context, name, timeout, logger);
            this.callback = callback;
        }

        @Override
        public final void onServiceConnected(final ComponentName name, final IBinder service) {
            super.onServiceConnected(name, service);
            callback.run();
        }
    }

    /**
     * One-shot connection that unbinds itself after forwarding, whether forwarding succeeded or
     * not.
     */
    static final class HandleIntentServiceConnection implements ServiceConnection {
        private final Context context;
        private final Intent intent;

        HandleIntentServiceConnection(final Context context, final Intent intent) {
            this.context = context.getApplicationContext();
            this.intent = intent;
        }

        @Override
        public final void onServiceConnected(final ComponentName name, final IBinder service) {
            // For a V1 service the wrapper's handleIntent is a no-op, so the update is silently
            // not delivered.
            final IClidServiceV2 binder = wrapBinder(service);
            if (binder != null) {
                try {
                    binder.handleIntent(intent);
                } catch (RemoteException e) {
                    Log.warn("[SL:ClidService]", "startToUpdate: Can't start update");
                }
            } else {
                Log.warn("[SL:ClidService]", "startToUpdate: binder is null");
            }
            context.unbindService(this);
        }

        @Override
        public final void onServiceDisconnected(final ComponentName name) {
            // do nothing
        }
    }

    /**
     * asBinder returns the original remote binder, not the local wrapper.
     */
    public static abstract class ClidBinderWrapper implements IClidServiceV2 {
        private final IBinder binder;

        protected ClidBinderWrapper(final IBinder binder) {
            this.binder = binder;
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }
    }

    static class ClidBinderWrapperV1 extends ClidBinderWrapper {
        private final IClidService service;

        ClidBinderWrapperV1(final IClidService service, final IBinder binder) {
            super(binder);
            this.service = service;
        }

        /**
         * The V1 interface has no intent handling.
         */
        @Override
        public void handleIntent(final Intent intent) throws RemoteException {
            // not supported
        }

        @Override
        public List<ClidItem> getItems() throws RemoteException {
            return service.getItems();
        }
    }

    static class ClidBinderWrapperV2 extends ClidBinderWrapper {
        private final IClidServiceV2 service;

        ClidBinderWrapperV2(final IClidServiceV2 service, final IBinder binder) {
            super(binder);
            this.service = service;
        }

        @Override
        public void handleIntent(final Intent intent) throws RemoteException {
            service.handleIntent(intent);
        }

        @Override
        public List<ClidItem> getItems() throws RemoteException {
            return service.getItems();
        }
    }

    /**
     * Before returning items, getItems calls connector.getUnknownClids. Interruption becomes
     * unchecked because the method may only declare RemoteException.
     */
    class ClidBinder extends IClidService.Stub {
        @Override
        public List<ClidItem> getItems() throws RemoteException {
            try {
                connector.getUnknownClids();
                return manager.getBarClidItems();
            } catch (InterruptedException e) {
                throw new RuntimeException("Cannot interrupt here", e);
            }
        }
    }

    class ClidBinderV2 extends IClidServiceV2.Stub {
        /**
         * Shares ClidBinder's getItems behaviour rather than duplicating it.
         */
        private final ClidBinder clidBinder = new ClidBinder();

        @Override
        public void handleIntent(final Intent intent) throws RemoteException {
            Log.debug("[SL:ClidService]",
                    "ClidBinderV2.handleIntent: " + (intent != null ? intent.toString() : "(null)"));
            try {
                // Runs handleCommand on the calling binder thread, not the main thread.
                handleCommand(intent);
            } catch (InterruptedException e) {
                throw new RuntimeException("Cannot interrupt here", e);
            }
        }

        @Override
        public List<ClidItem> getItems() throws RemoteException {
            return clidBinder.getItems();
        }
    }

}
