/*
 * Wraps the platform's X509TrustManager. Client checks and getAcceptedIssuers go straight to the
 * wrapped manager in trustState.a, and the three standard server checks hand only the chain to
 * trustState.b. The constructor fills the shared trustState once: a holds the wrapped manager, the
 * b field holds a ChainVerifier wired to an IssuerSource, and c and d hold reflective handles to
 * optional methods of the wrapped manager, or null. The host-aware checkServerTrusted runs that
 * ChainVerifier and returns the chain its callback stores. isSameTrustConfiguration forwards
 * reflectively.
 */
package ru.talnetro.webview;

import android.annotation.SuppressLint;

import androidx.annotation.Keep;

import callbacks.ClientCallback;

import certchain.ChainVerifier;
import certchain.IssuerSource;

import com.google.firebase.messaging.z_2;

import java.lang.reflect.Method;
import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import verification.VerificationStatus;

@SuppressLint("CustomX509TrustManager")
class AiaCompletingExtendedTrustManager
    extends X509ExtendedTrustManager {

    public final z_2 trustState;

    @Override
    public final void checkClientTrusted(final X509Certificate[] x509certificates, final String authType) throws CertificateException {
        z_2 trustState = this.trustState;
        ((X509TrustManager) trustState.a).checkClientTrusted(x509certificates, authType);
    }

    @Override
    public final void checkServerTrusted(final X509Certificate[] x509certificates, String authType) throws CertificateException {
        // The authType is not passed on; only the chain reaches trustState.b.
        this.trustState.b(x509certificates);
    }

    @Override
    public final void checkServerTrusted(final X509Certificate[] x509certificates, String authType, final Socket socket) throws CertificateException {
        // Socket and authType are both dropped, so this path makes the same chain-only call as the
        // two-argument overload.
        this.trustState.b(x509certificates);
    }

    @Override
    public final void checkServerTrusted(final X509Certificate[] x509certificates, String authType, final SSLEngine sslEngine) throws CertificateException {
        this.trustState.b(x509certificates);
    }

    @Override
    public final void checkClientTrusted(final X509Certificate[] x509certificates, final String authType, final Socket socket) throws CertificateException {
        // Only the chain and authType reach the wrapped manager; the socket is not forwarded.
        z_2 trustState = this.trustState;
        ((X509TrustManager) trustState.a).checkClientTrusted(x509certificates, authType);
    }

    /**
     * Verifies the chain for the given host and returns the verified chain.
     *
     * @throws CertificateException if the chain is empty or not trusted
     */
    @SuppressWarnings("unused")
    @Keep
    public List<X509Certificate> checkServerTrusted(X509Certificate[] chain, String authType, String host) throws CertificateException {
        z_2 trustState = this.trustState;
        // Checked before chain[0] is read below, so a null or empty array fails with a
        // CertificateException rather than an indexing error.
        if (chain == null || chain.length == 0) {
            throw new CertificateException("Empty certificate chain");
        }
        // filled by the callback with the verified chain
        List[] verifiedChain = new List[1];
        // The callback gets the one-slot holder along with authType and host; whatever chain it
        // stores in slot 0 is what this method returns.
        ChainResultCallback callback = new ChainResultCallback(trustState, verifiedChain, authType, host);
        ChainVerifier verifier = (ChainVerifier) trustState.b;
        X509Certificate leaf = chain[0];
        int status;
        try {
            status = verifier.verify(leaf, chain, callback);
        } catch (RuntimeException e) {
            // unexpected errors are reported as a failed status
            status = 3;
        }
        // Any status that VerificationStatus.isSuccess rejects, including the one set for a caught
        // RuntimeException, ends in a ChainNotTrustedException carrying that status.
        if (!VerificationStatus.isSuccess(status)) {
            throw new ChainNotTrustedException(status);
        }
        // If verification passes but the callback never stored a list, slot 0 keeps its default
        // and null is returned.
        return verifiedChain[0];
    }

    @Override
    public final void checkClientTrusted(final X509Certificate[] x509certificates, final String authType, final SSLEngine sslEngine) throws CertificateException {
        z_2 trustState = this.trustState;
        ((X509TrustManager) trustState.a).checkClientTrusted(x509certificates, authType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        z_2 trustState = this.trustState;
        return ((X509TrustManager) trustState.a).getAcceptedIssuers();
    }

    @Keep
    public boolean isSameTrustConfiguration(String hostname1, String hostname2) {
        z_2 trustState = this.trustState;
        Method method = (Method) trustState.d;
        // Without the wrapped manager's method, both hosts are treated as sharing one
        // configuration.
        if (method == null) {
            return true;
        }
        boolean methodAnswer;
        try {
            // Unboxing happens inside the try, so a null or non-Boolean return lands in the catch
            // below and also yields true.
            methodAnswer = (Boolean) method.invoke((X509TrustManager) trustState.a, hostname1, hostname2);
        } catch (ReflectiveOperationException | RuntimeException e) {
            methodAnswer = true;
        }
        return methodAnswer;
    }

    public AiaCompletingExtendedTrustManager(X509TrustManager defaultManager, RootsClient talneTroClient) {
        z_2 trustState = new z_2();
        trustState.a = defaultManager;

        // The same RootsClient goes to the ClientCallback, the IssuerSource and the ChainVerifier,
        // and the IssuerSource becomes the verifier's issuer source.
        ClientCallback clientCallback = new ClientCallback(1, talneTroClient);
        IssuerSource finishingTrustManager = new IssuerSource();
        finishingTrustManager.callback = clientCallback;
        finishingTrustManager.client = talneTroClient;

        ChainVerifier baseTrustManager = new ChainVerifier();
        baseTrustManager.client = talneTroClient;
        baseTrustManager.issuerSource = finishingTrustManager;

        trustState.b = baseTrustManager;

        // optional methods of the wrapped manager, looked up by reflection
        Method checkServerTrusted;
        // getMethod matches only public methods, inherited ones included; a NoSuchMethodException
        // leaves the slot null, and a null d makes isSameTrustConfiguration return true without a
        // call.
        try {
            Class<?>[] params = {X509Certificate[].class, String.class, String.class};
            checkServerTrusted = defaultManager.getClass().getMethod("checkServerTrusted", params);
        } catch (final NoSuchMethodException e) {
            checkServerTrusted = null;
        }
        trustState.c = checkServerTrusted;

        Method isSameTrustConfiguration;
        try {
            Class<?>[] params = {String.class, String.class};
            isSameTrustConfiguration = defaultManager.getClass()
                .getMethod("isSameTrustConfiguration", params);
        } catch (final NoSuchMethodException e) {
            isSameTrustConfiguration = null;
        }
        trustState.d = isSameTrustConfiguration;
        this.trustState = trustState;
    }
}
