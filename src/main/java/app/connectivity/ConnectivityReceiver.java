/*
 * Turns connectivity broadcasts into a one-shot signal: the first broadcast that finds the network
 * available sends one ConnectivityEvent into the producer and closes it.
 */
package app.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import device.DeviceUtils;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class ConnectivityReceiver extends BroadcastReceiver {

    public final ProducerScope callback;

    public boolean registered;

    public ConnectivityReceiver(ProducerScope callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // registered stops later broadcasts from sending into the closed channel.
        if (!registered && DeviceUtils.isNetworkAvailable(context)) {
            registered = true;
            ChannelsKt.trySendBlocking(callback, new ConnectivityEvent());
            callback.close(null);
        }
    }
}
