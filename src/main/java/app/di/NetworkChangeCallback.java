/*
 * Forwards system connectivity callbacks into NetworkMonitor: a capability change is resolved to a
 * NetworkType and applied, and a lost network sets the state to NONE.
 */
package app.di;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkMonitor monitor;

    public NetworkChangeCallback(NetworkMonitor networkMonitor) {
        this.monitor = networkMonitor;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        NetworkMonitor.updateState(this.monitor, this.monitor.resolveType(networkCapabilities));
    }

    @Override
    public final void onLost(Network network) {
        NetworkMonitor.updateState(this.monitor, NetworkType.NONE);
    }
}
