package l2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** The in-process broadcast manager (LocalBroadcastManager) under its shrunk name: b registers a receiver, c unregisters it. */
class b_2(context: Context) {
    private val manager: LocalBroadcastManager = LocalBroadcastManager.getInstance(context)

    fun b(receiver: BroadcastReceiver, filter: IntentFilter) = manager.registerReceiver(receiver, filter)

    fun c(receiver: BroadcastReceiver) = manager.unregisterReceiver(receiver)
}
