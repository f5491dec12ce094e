package app.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import collections.CollectionUtils;

import device.DeviceUtils;

import linkage.CheckLinkageConfig;

public final class ConnectivityReceiver extends BroadcastReceiver {

    public final CheckLinkageConfig callback;

    public boolean registered;

    public ConnectivityReceiver(CheckLinkageConfig callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Completes the callback at most once, on the first broadcast that arrives while the
        // network is available; every later broadcast is ignored.
        if (!registered && DeviceUtils.isNetworkAvailable(context)) {
            registered = true;
            CollectionUtils.attach(callback, new ConnectivityEvent());
            callback.complete(null);
        }
    }
}
