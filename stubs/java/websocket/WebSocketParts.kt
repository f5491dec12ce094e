// Stand-in: the WebSocket client library's connection parts (that library is not a served artifact): the parsed
// request (secure flag, user info, Host header, path) and the socket connector for one host and port.
package websocket

import java.security.SecureRandom
import javax.net.SocketFactory

/** Host name and port of a WebSocket endpoint. */
class Address(@JvmField val host: String, @JvmField val port: Int)

/** How the socket to [address] is opened: [factory] for the connection (SSL when [secure]), [proxyFactory] for a proxy. */
class SocketConnector(
    @JvmField val factory: SocketFactory,
    @JvmField val proxyFactory: SocketFactory,
    @JvmField val secure: Boolean,
    @JvmField val address: Address,
)

/** One WebSocket opening request, as MultiAdapter.parseUri builds it from a ws/wss/http/https URI. */
class WebSocketRequest(
    @JvmField val secure: Boolean,
    @JvmField val userInfo: String?,
    @JvmField val hostHeader: String,
    @JvmField val path: String,
    @JvmField val connector: SocketConnector,
)

/** The library's shared random source (its frame masks and handshake keys). */
object RandomSource {
    @JvmField
    val random: SecureRandom = SecureRandom()
}
