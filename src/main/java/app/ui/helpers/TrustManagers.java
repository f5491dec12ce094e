/*
 * Builds an X509TrustManager from a KeyStore with the platform's default TrustManagerFactory
 * algorithm. It also exposes a shared ConfigLazy built from LazyTrustHolder.CERTIFICATE_FACTORY.
 */
package app.ui.helpers;

import kotlin.collections.CollectionsKt;
import core.ConfigLazy;


import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class TrustManagers {
    public static final ConfigLazy sharedHandler = new ConfigLazy(LazyTrustHolder.CERTIFICATE_FACTORY);

    public static final X509TrustManager trustManagerFor(KeyStore keyStore) {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Under JSSE, a null keyStore makes the factory use the default system trust store.
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            ArrayList list = new ArrayList();
            for (TrustManager trustManager : trustManagers) {
                X509TrustManager x509TrustManager = trustManager instanceof X509TrustManager ? (X509TrustManager) trustManager : null;
                if (x509TrustManager != null) {
                    list.add(x509TrustManager);
                }
            }
            // Returns the first X509TrustManager the factory produced, or null when it produced
            // none.
            return (X509TrustManager) CollectionsKt.firstOrNull(list);
        } catch (GeneralSecurityException unused) {
            return null;
        }
    }
}
