package connection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the device has a network connection now ([flow]: true while connected), for the
 * sign-in screen that waits until the connection comes back (WaitConnectionUiState).
 * [start] begins listening to the system's network changes, [stop] ends it.
 */
class ConnectionInteractor(context: Context) {

    private val connectivity = context.getSystemService(ConnectivityManager::class.java)

    private val state = MutableStateFlow(isConnected())

    /** The connection state; collected through StateFlowBuilder.listen, it keeps this interactor listening meanwhile. */
    val flow: StateFlow<Boolean> = object : flow.StateSource<Boolean>, StateFlow<Boolean> by state.asStateFlow() {
        override fun start() = this@ConnectionInteractor.start()

        override fun stop() = this@ConnectionInteractor.stop()
    }

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            state.value = true
        }

        override fun onLost(network: Network) {
            state.value = isConnected()
        }
    }

    private var listening = false

    fun start() {
        if (listening || connectivity == null) return
        connectivity.registerDefaultNetworkCallback(callback)
        listening = true
        state.value = isConnected()
    }

    fun stop() {
        if (!listening) return
        connectivity?.unregisterNetworkCallback(callback)
        listening = false
    }

    fun isConnected(): Boolean {
        val manager = connectivity ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    override fun toString(): String = "ConnectionInteractor(connected=${state.value})"
}
