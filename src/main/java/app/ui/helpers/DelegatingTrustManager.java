/*
 * An X509ExtendedTrustManager that forwards every check to the manager returned by a
 * DictionaryGroup built from the given source. When a server check fails, it takes the group's
 * lock, invalidates and reloads the group, and retries against the group's fallback manager.
 * Client checks and getAcceptedIssuers have no retry. The Socket and SSLEngine overloads go
 * through TrustManagerDelegates, so a plain X509TrustManager behind the group still works, just
 * without the connection context.
 */
package app.ui.helpers;

import core.ConfigLazy;

import kotlin.Unit;

import app.setup2.DictionaryGroup;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public final class DelegatingTrustManager extends X509ExtendedTrustManager implements TrustManagerDelegate {
    /**
     * Supplies the current trust manager for each call, plus the lock and fallback used during
     * server-check retries.
     */
    public final DictionaryGroup delegate;

    public DelegatingTrustManager(TrustManagerSource source) {
        this.delegate = new DictionaryGroup(source);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.delegate.trustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            this.delegate.trustManager().checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            // Retry once against the fallback trust manager before giving up
            DictionaryGroup dictionaryGroup = this.delegate;
            // All three server-check retries take this lock. This keeps the invalidate, reload and
            // fallback read of one retry from interleaving with another retry on the same group.
            synchronized (dictionaryGroup.lock) {
                dictionaryGroup.invalidate();
                dictionaryGroup.reload();
                X509TrustManager x509TrustManager = (X509TrustManager) dictionaryGroup.fallback;
                Unit unit = null;
                if (x509TrustManager != null) {
                    x509TrustManager.checkServerTrusted(chain, authType);
                    unit = Unit.INSTANCE;
                }
                // unit stays null only when no fallback exists, and then the original failure is
                // rethrown. If the fallback itself rejects the chain, its exception propagates
                // instead of e.
                if (unit == null) {
                    throw e;
                }
            }
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return this.delegate.trustManager().getAcceptedIssuers();
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        ConfigLazy handler = TrustManagers.sharedHandler;
        TrustManagerDelegates.checkClientTrustedSocket(this.delegate.trustManager(), chain, authType, socket);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine sslEngine) throws CertificateException {
        ConfigLazy handler = TrustManagers.sharedHandler;
        TrustManagerDelegates.checkClientTrustedEngine(this.delegate.trustManager(), chain, authType, sslEngine);
    }

    /**
     * Follows the two-argument server check, but both the first attempt and the fallback retry
     * pass the socket along.
     */
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        try {
            X509TrustManager trustManager = this.delegate.trustManager();
            ConfigLazy handler = TrustManagers.sharedHandler;
            TrustManagerDelegates.checkServerTrustedSocket(trustManager, chain, authType, socket);
        } catch (CertificateException e) {
            DictionaryGroup dictionaryGroup = this.delegate;
            synchronized (dictionaryGroup.lock) {
                dictionaryGroup.invalidate();
                dictionaryGroup.reload();
                X509TrustManager x509TrustManager = (X509TrustManager) dictionaryGroup.fallback;
                Unit unit = null;
                if (x509TrustManager != null) {
                    ConfigLazy handler = TrustManagers.sharedHandler;
                    TrustManagerDelegates.checkServerTrustedSocket(x509TrustManager, chain, authType, socket);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    throw e;
                }
            }
        }
    }

    /**
     * Follows the socket variant, carrying the SSLEngine into both the first check and the
     * fallback check.
     */
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine sslEngine) throws CertificateException {
        try {
            X509TrustManager trustManager = this.delegate.trustManager();
            ConfigLazy handler = TrustManagers.sharedHandler;
            TrustManagerDelegates.checkServerTrustedEngine(trustManager, chain, authType, sslEngine);
        } catch (CertificateException e) {
            DictionaryGroup dictionaryGroup = this.delegate;
            synchronized (dictionaryGroup.lock) {
                dictionaryGroup.invalidate();
                dictionaryGroup.reload();
                X509TrustManager x509TrustManager = (X509TrustManager) dictionaryGroup.fallback;
                Unit unit = null;
                if (x509TrustManager != null) {
                    ConfigLazy handler = TrustManagers.sharedHandler;
                    TrustManagerDelegates.checkServerTrustedEngine(x509TrustManager, chain, authType, sslEngine);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    throw e;
                }
            }
        }
    }
}
