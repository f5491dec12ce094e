package trust

import javax.net.ssl.X509TrustManager

/**
 * An X.509 trust manager that the platform may also ask about a chain for a given host (its
 * implementations add a kept checkServerTrusted(chain, authType, host), looked up by name).
 */
interface HostTrustManager : X509TrustManager
