/*
 * Steps in opening a network connection, from start through DNS, socket, TLS, proxy and websocket
 * to finish.
 */
package app.net.dns;

public enum ConnectStage {
    START,
    DNS_RESOLVE,
    OPEN_SOCKET,
    SSL_HANDSHAKE,
    SSL_VERIFY_HOSTNAME,
    PROXY_HANDSHAKE,
    WEBSOCKET_HANDSHAKE,
    FINISH
}
