/*
 * Static helpers that run a client or server trust check with Socket or SSLEngine context when the
 * manager supports it. When it does not, they fall back to the two-argument check. create builds
 * the DelegatingTrustManager behind the TrustManagerDelegate type.
 */
package app.ui.helpers;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public abstract class TrustManagerDelegates {
    public static final void checkClientTrustedSocket(X509TrustManager x509TrustManager, X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        // The JSSE extended overloads let a manager apply connection-level checks, such as the
        // endpoint identification set in SSLParameters. A plain X509TrustManager has no such
        // overload, so the socket is dropped there.
        if (x509TrustManager instanceof X509ExtendedTrustManager) {
            ((X509ExtendedTrustManager) x509TrustManager).checkClientTrusted(chain, authType, socket);
        } else {
            x509TrustManager.checkClientTrusted(chain, authType);
        }
    }

    public static final void checkClientTrustedEngine(X509TrustManager x509TrustManager, X509Certificate[] chain, String authType, SSLEngine sslEngine) throws CertificateException {
        // Uses the same dispatch as the socket variant. The engine reaches the manager only when
        // it is an X509ExtendedTrustManager.
        if (x509TrustManager instanceof X509ExtendedTrustManager) {
            ((X509ExtendedTrustManager) x509TrustManager).checkClientTrusted(chain, authType, sslEngine);
        } else {
            x509TrustManager.checkClientTrusted(chain, authType);
        }
    }

    public static final void checkServerTrustedSocket(X509TrustManager x509TrustManager, X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        if (x509TrustManager instanceof X509ExtendedTrustManager) {
            ((X509ExtendedTrustManager) x509TrustManager).checkServerTrusted(chain, authType, socket);
        } else {
            x509TrustManager.checkServerTrusted(chain, authType);
        }
    }

    public static final void checkServerTrustedEngine(X509TrustManager x509TrustManager, X509Certificate[] chain, String authType, SSLEngine sslEngine) throws CertificateException {
        if (x509TrustManager instanceof X509ExtendedTrustManager) {
            ((X509ExtendedTrustManager) x509TrustManager).checkServerTrusted(chain, authType, sslEngine);
        } else {
            x509TrustManager.checkServerTrusted(chain, authType);
        }
    }

    /**
     * Each call returns a new instance with its own DictionaryGroup. Nothing is shared between the
     * results.
     */
    public static final TrustManagerDelegate create(TrustManagerSource source) {
        return new DelegatingTrustManager(source);
    }
}
