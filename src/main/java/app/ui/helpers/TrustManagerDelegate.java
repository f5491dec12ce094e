/*
 * A marker type for the X509TrustManagers that TrustManagerDelegates.create returns. It adds no
 * methods.
 */
package app.ui.helpers;

import javax.net.ssl.X509TrustManager;

public interface TrustManagerDelegate extends X509TrustManager {
}
