// Stand-in: the WebSocket client library's factory settings (that library is not a served artifact): the SSL
// socket factory a secure connection uses (null: the platform default).
package shared

import javax.net.ssl.SSLSocketFactory

class WebSocketSettings(@JvmField val flags: Int) {
    @JvmField
    var sslSocketFactory: SSLSocketFactory? = null
}
