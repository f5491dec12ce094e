package app.ui.helpers;

import java.security.GeneralSecurityException;
import java.security.cert.CertificateFactory;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of the trust helpers' lazily made values: CERTIFICATE_FACTORY makes the X.509
 * certificate factory that TrustManagers.sharedHandler holds.
 */
public final class LazyTrustHolder implements Function0<CertificateFactory> {
    public static final LazyTrustHolder CERTIFICATE_FACTORY = new LazyTrustHolder();

    private LazyTrustHolder() {
    }

    @Override
    public CertificateFactory invoke() {
        try {
            return CertificateFactory.getInstance("X.509");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
