package app.connectivity

import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.core.os.UserManagerCompat
import compat.ReceiverRegistrar
import kotlinx.coroutines.channels.ProducerScope as v_2
import kotlinx.coroutines.channels.awaitClose

/**
 * Listens for unlock, boot, user present and screen on, for exactly as long as scope stays open.
 */
class UnlockReceiverRegistrar(private val state: ComponentGraph) {
    suspend fun register(scope: v_2<Any?>) {
        val connectivityReceiver = ConnectivityReceiver(scope)
        val filter = IntentFilter()
        filter.addAction("android.intent.action.USER_UNLOCKED")
        filter.addAction("android.intent.action.BOOT_COMPLETED")
        filter.addAction("android.intent.action.USER_PRESENT")
        filter.addAction("android.intent.action.SCREEN_ON")
        ReceiverRegistrar.register(state.appContext, connectivityReceiver, filter)
        // The holder saw the user locked before this (asynchronous) registration: an unlock in between sent its
        // broadcast to no one, so an already unlocked user is heard now, on the main thread like the broadcasts.
        if (UserManagerCompat.isUserUnlocked(state.appContext)) {
            ContextCompat.getMainExecutor(state.appContext).execute {
                connectivityReceiver.onReceive(state.appContext, Intent(Intent.ACTION_USER_UNLOCKED))
            }
        }
        // Kind 0 of the dispatcher unregisters this same receiver.
        val callable = TaskDispatcher(0, state, connectivityReceiver)
        // Suspends until the scope closes, then unregisters the receiver
        scope.awaitClose { callable.invoke() }
    }
}
