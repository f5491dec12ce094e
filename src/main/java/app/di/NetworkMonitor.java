/*
 * Keeps the current network kind, connectivity and roaming status as state flows. The constructor
 * reads the active network once to seed the flows; when the capability query throws
 * SecurityException it reports the error and falls back to the legacy NetworkInfo API. Later
 * changes arrive through updateState, which NetworkChangeCallback calls on capability changes and
 * network loss; roaming is read again from the system on each update.
 */
package app.di;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.core.content.ContextCompat;
import app.metrics.EventReporter;
import app.runtime.RuntimeComponents;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ime.text.ImeController;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkMonitor {

    public final Application application;

    public final ImeController logger;

    public final RuntimeComponents capabilityFilter;

    /**
     * Writable source of the current type; networkType refers to this same flow object.
     */
    public final MutableStateFlow networkTypeLive;

    public final MutableStateFlow networkType;

    public final MutableStateFlow hasConnection;

    public final MutableStateFlow roaming;

    /**
     * Created on first access from ProviderFactory(0, this); the NONE mode uses no locking, so it
     * must be used from one thread.
     */
    public final Object lazyState;

    public NetworkMonitor(Application application, ImeController imeController) {
        // resolveType consults this filter before looking at transports; capabilities it rejects
        // count as NONE.
        RuntimeComponents filter = new RuntimeComponents(2);
        this.application = application;
        this.logger = imeController;
        this.capabilityFilter = filter;
        ConnectivityManager manager = ContextCompat.getSystemService(application, ConnectivityManager.class);
        NetworkType type2;
        // A null manager, no active network or missing capabilities all end as NONE; resolveType
        // sits inside the try because getNetworkCapabilities can throw SecurityException.
        try {
            type2 = resolveType(manager != null
                    ? manager.getNetworkCapabilities(manager.getActiveNetwork())
                    : null);
        } catch (SecurityException e) {
            ((EventReporter) this.logger.first).reportError("network_type_provider", e);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            // The legacy fallback maps the old network type numbers onto the same enum; a
            // disconnected or unlisted network gives NONE.
            type2 = (info != null && info.isConnected()) ?
                    switch (info.getType()) {
                        case 0 -> NetworkType.CELLULAR;
                        case 1 -> NetworkType.WI_FI;
                        case 9 -> NetworkType.ETHERNET;
                        case 17 -> NetworkType.VPN;
                        default -> NetworkType.NONE;
                    }
                    : NetworkType.NONE;
        }
        this.networkTypeLive = StateFlowKt.MutableStateFlow(type2);
        this.networkType = this.networkTypeLive;

        // Seeded from the type just resolved, e.g. WI_FI gives true and NONE gives false.
        this.hasConnection = StateFlowKt.MutableStateFlow(this.networkType.getValue() != NetworkType.NONE);
        this.roaming = StateFlowKt.MutableStateFlow(isRoaming());
        this.lazyState = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory(0, this));
    }

    /**
     * Sets connection and roaming before the type, so a collector of networkTypeLive already finds
     * the other two flows updated; roaming is queried from the system, not derived from
     * networkType.
     */
    public static final void updateState(NetworkMonitor networkMonitor, NetworkType networkType) {
        MutableStateFlow lazy = networkMonitor.hasConnection;
        Boolean connected = networkType != NetworkType.NONE;
        lazy.setValue(connected);
        Boolean roaming = networkMonitor.isRoaming();
        MutableStateFlow lazy2 = networkMonitor.roaming;
        lazy2.setValue(roaming);
        MutableStateFlow lazy3 = networkMonitor.networkTypeLive;
        lazy3.setValue(networkType);
    }

    public final NetworkType resolveType(NetworkCapabilities networkCapabilities) {
        if (networkCapabilities == null) {
            return NetworkType.NONE;
        }
        if (!this.capabilityFilter.test(networkCapabilities)) {
            return NetworkType.NONE;
        }
        // Transports are checked in this order, so a network reporting both Wi-Fi and VPN resolves
        // to WI_FI, and VPN wins only when no other listed transport is present.
        if (networkCapabilities.hasTransport(1)) {
            return NetworkType.WI_FI;
        } else if (networkCapabilities.hasTransport(0)) {
            return NetworkType.CELLULAR;
        } else if (networkCapabilities.hasTransport(3)) {
            return NetworkType.ETHERNET;
        } else if (networkCapabilities.hasTransport(4)) {
            return NetworkType.VPN;
        } else {
            return NetworkType.NONE;
        }
    }

    /**
     * From API 28 with capabilities available, lacking the not-roaming capability means roaming;
     * otherwise, and after a SecurityException, the legacy NetworkInfo roaming flag decides, and
     * no active network gives false.
     */
    public final boolean isRoaming() {
        NetworkInfo networkInfo = null;
        boolean z = false;
        Application application2 = this.application;
        ConnectivityManager manager = ContextCompat.getSystemService(application2, ConnectivityManager.class);
        try {
            NetworkCapabilities capabilities = manager != null
                    ? manager.getNetworkCapabilities(manager.getActiveNetwork())
                    : null;
            if (Build.VERSION.SDK_INT < 28 || capabilities == null) {
                Object obj5 = application2.getSystemService("connectivity");
                NetworkInfo info3 = obj5 == null ? null : ((ConnectivityManager) obj5).getActiveNetworkInfo();
                if (info3 != null && info3.isRoaming()) {
                    z = true;
                }
            } else if (!capabilities.hasCapability(18)) {
                // 18 is NET_CAPABILITY_NOT_ROAMING
                z = true;
            }
        } catch (SecurityException e) {
            ((EventReporter) this.logger.first).reportError("network_type_provider", e);
            Object obj9 = application2.getSystemService("connectivity");
            networkInfo = obj9 == null ? null : ((ConnectivityManager) obj9).getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isRoaming()) {
                z = true;
            }
        }
        return z;
    }
}
