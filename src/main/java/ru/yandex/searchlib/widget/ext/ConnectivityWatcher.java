package ru.yandex.searchlib.widget.ext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.widget.WidgetInformersProvider;

/**
 * Watches the network for the widget service: when the device gets a connection back while the
 * screen is on (or the screen comes on after it did), the listener is told that its informers may
 * be updated now (onInformersChanged: the service updates them).
 */
class ConnectivityWatcher extends BroadcastReceiver implements ScreenWatcher.ScreenStateChangeListener {

    /** Who is told when the connection comes back (the widget service). */
    interface ConnectivityListener extends WidgetInformersProvider.OnChangedListener {
    }

    private final ConnectivityListener listener;
    private volatile boolean connected;
    private volatile boolean screenOn = true;
    /** A connection came back while the screen was off: told when it comes on. */
    private volatile boolean pending;

    private ConnectivityWatcher(final Context context, final ConnectivityListener listener) {
        this.listener = listener;
        this.connected = isConnected(context);
    }

    /** Starts watching for service (its application context holds the receiver). */
    static <T extends Context & ConnectivityListener> ConnectivityWatcher register(final T service) {
        final ConnectivityWatcher watcher = new ConnectivityWatcher(service, service);
        service.getApplicationContext().registerReceiver(watcher, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        return watcher;
    }

    /** Stops watcher (null: nothing to stop). */
    static void unregister(final Context context, final ConnectivityWatcher watcher) {
        if (watcher == null) {
            return;
        }
        try {
            context.getApplicationContext().unregisterReceiver(watcher);
        } catch (IllegalArgumentException e) {
            Log.e("[SL:ConnectivityWatcher]", "not registered", e);
        }
    }

    private static boolean isConnected(final Context context) {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final boolean wasConnected = connected;
        connected = isConnected(context);
        if (!wasConnected && connected) {
            if (screenOn) {
                listener.onInformersChanged();
            } else {
                pending = true;
            }
        }
    }

    @Override
    public void onScreenStateChanged(final Context applicationContext, final boolean screenOn) {
        this.screenOn = screenOn;
        if (screenOn && pending) {
            pending = false;
            listener.onInformersChanged();
        }
    }
}
