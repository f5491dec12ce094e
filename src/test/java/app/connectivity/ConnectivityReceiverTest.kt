package app.connectivity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectivityReceiverTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun firstBroadcastWithTheNetworkUpSendsOneEventAndCloses() = runBlocking {
        val events = callbackFlow<Any?> {
            val receiver = ConnectivityReceiver(this)
            receiver.onReceive(context, Intent("android.intent.action.USER_PRESENT"))
            receiver.onReceive(context, Intent("android.intent.action.SCREEN_ON"))
            awaitClose()
        }.toList()
        assertEquals(1, events.size)
    }

    @Test
    fun broadcastWithoutNetworkIsIgnored() = runBlocking {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(null)
        val events = callbackFlow<Any?> {
            val receiver = ConnectivityReceiver(this)
            receiver.onReceive(context, Intent("android.intent.action.SCREEN_ON"))
            assertFalse(receiver.registered)
            close()
            awaitClose()
        }.toList()
        assertEquals(0, events.size)
    }
}
