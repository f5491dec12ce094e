package messaging

import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.yandex.passport.internal.provider.communication.HostMessageHandler
import com.yandex.passport.internal.provider.communication.HostServiceConnection
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A client of a bound service that talks by Messages: connect() (the subclass) binds and leaves
 * the pending service Messenger in [messengerDeferred] (a ga.r_2, filled by [connection]); send()
 * posts one message and suspends until the service replies, [parser] (a MessageParser) turning
 * the reply into the result.
 */
abstract class HostCommand2(@JvmField val parser: Any) {
    @JvmField
    var messengerDeferred: Any? = null

    @JvmField
    val connection: Any = HostServiceConnection(this)

    abstract fun connect(): Boolean

    companion object {
        @JvmStatic
        suspend fun send(client: HostCommand2, message: Message): Any? {
            client.connect()
            val messenger = (client.messengerDeferred as ga.r_2).await() as Messenger
            return suspendCancellableCoroutine { continuation ->
                message.replyTo = Messenger(HostMessageHandler(ga.l_2(continuation), client, Looper.getMainLooper()))
                messenger.send(message)
            }
        }
    }
}
