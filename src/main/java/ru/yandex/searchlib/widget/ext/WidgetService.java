/*
 * Started service that keeps the widgets fed while any exist. Each start command goes to a
 * WidgetActionHandler, and the first start with widgets present registers connectivity, screen and
 * battery watchers and subscribes to each WidgetInformersProvider, whose changes come back through
 * onInformersChanged as an update action. startState is 0 before setup, 1 while the watchers are
 * live and 2 after onDestroy tore them down, so setup and teardown each run at most once per
 * instance. With no widgets left the service stops itself.
 */
package ru.yandex.searchlib.widget.ext;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.util.ArrayUtils;
import ru.yandex.searchlib.util.Utils;
import ru.yandex.searchlib.widget.WidgetInformersProvider;
import ru.yandex.searchlib.widget.ext.compat.WidgetActionHandler;

public class WidgetService extends Service implements WidgetInformersProvider.OnChangedListener,
        ConnectivityWatcher.ConnectivityListener {
    private WidgetActionHandler actionHandler;
    private int startState = 0;
    private BroadcastReceiverBatteryWatcher batteryWatcher;
    private ConnectivityWatcher connectivityWatcher;
    private ScreenWatcher screenWatcher;

    /**
     * Informer changes take the same handler path as start commands; actionHandler is set in
     * onCreate, which runs before the subscription made in onStartCommand.
     */
    @Override
    public final void onInformersChanged() {
        final Intent intent = new Intent("ru.yandex.searchlib.widget.UPDATE_INFORMERS");
        actionHandler.handleAction(this, intent, null);
    }

    /**
     * Binding yields no interface; the service is driven only by start commands.
     */
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        actionHandler = WidgetActionHandler.createHandler(this);
    }

    @Override
    public void onDestroy() {
        if (startState == 1) {
            startState = 2;
            final ScreenWatcher watcher = screenWatcher;
            // Checked again under the watcher's lock; listeners are cleared only by the call that
            // actually unregistered the receiver.
            if (watcher.registered) {
                boolean unregistered = false;
                synchronized (watcher.lock) {
                    if (watcher.registered) {
                        getApplicationContext().unregisterReceiver(watcher.screenReceiver);
                        watcher.registered = false;
                        unregistered = true;
                    }
                }
                if (unregistered) {
                    watcher.listeners.clear();
                }
            }
            screenWatcher = null;
            // Teardown mirrors the setup in onStartCommand, ending with removing this listener
            // from each widget informer provider.
            batteryWatcher.stop(this);
            batteryWatcher = null;
            ConnectivityWatcher.unregister(this, connectivityWatcher);
            connectivityWatcher = null;
            for (final InformersProvider informersProvider: SearchLibInternalCommon.getInformersProviders()) {
                if (informersProvider instanceof WidgetInformersProvider) {
                    ((WidgetInformersProvider) informersProvider).removeOnChangedListener(this);
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SearchLibInternalCommon.logIntent("WidgetService", "onStartCommand", intent);
        super.onStartCommand(intent, flags, startId);
        // A null intent, as after a sticky restart, is not dispatched but still leads to the
        // widget check and setup.
        final String action = intent != null ? intent.getAction() : null;
        final boolean batteryWatcherCheck = "ru.yandex.searchlib.widget.ext.WidgetService.action.CHECK_BATTERY_WATCHER"
            .equals(action);

        // The CHECK_BATTERY_WATCHER action is handled below rather than by the action handler.
        if (intent != null && !batteryWatcherCheck) {
            actionHandler.handleAction(this, intent, null);
        }
        final int[] allWidgetIds = WidgetUtils.getAllWidgetIds(this);
        // No widgets: stop and ask not to be restarted; onDestroy then tears down only if
        // startState reached 1 earlier.
        if (ArrayUtils.isEmpty(allWidgetIds)) {
            stopSelf();
            return Service.START_NOT_STICKY;
        }
        if (startState == 0) {
            startState = 1;
            connectivityWatcher = ConnectivityWatcher.register(this);
            screenWatcher = new ScreenWatcher();
            batteryWatcher = new BroadcastReceiverBatteryWatcher();
            screenWatcher.addListener(batteryWatcher);
            screenWatcher.addListener(connectivityWatcher);
            final ScreenWatcher watcher = screenWatcher;
            if (!watcher.registered) {
                boolean registered = false;
                synchronized (watcher.lock) {
                    if (!watcher.registered) {
                        getApplicationContext().registerReceiver(watcher.screenReceiver, ScreenWatcher.screenFilter);
                        watcher.registered = true;
                        registered = true;
                    }
                }
                if (registered) {
                    // Listeners get the current screen state right after registration, since the
                    // receiver only reports later changes.
                    watcher.notifyScreenState(getApplicationContext(), Utils.isScreenOn2(this));
                }
            }
            for (final InformersProvider informersProvider: SearchLibInternalCommon.getInformersProviders()) {
                if (informersProvider instanceof WidgetInformersProvider) {
                    ((WidgetInformersProvider) informersProvider).addOnChangedListener(this, this);
                }
            }
        }

        // The battery watcher runs only while at least one widget holds a "Battery" element; this
        // comes after setup so batteryWatcher exists.
        if (batteryWatcherCheck) {
            if (WidgetPreferences.hasElementInAnyWidget(this, allWidgetIds, "Battery")) {
                batteryWatcher.start(getApplicationContext());
            } else {
                batteryWatcher.stop(getApplicationContext());
            }
        }

        // START_STICKY asks the system to recreate the service if it is killed while widgets
        // exist.
        return Service.START_STICKY;
    }
}
