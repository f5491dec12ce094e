package com.yandex.passport.internal.sso;

import java.util.Collections;
import java.util.List;

/**
 * An installed application that may share accounts with the host app (single sign-on): its package
 * name and the SHA-256 fingerprint of its signing certificate (null when it could not be read).
 */
public final class SsoApplication {
    public final String packageName;
    public final String signature;

    public SsoApplication(String packageName, String signature) {
        this.packageName = packageName;
        this.signature = signature;
    }

    /**
     * Trusted only when its signature is one of the given certificate fingerprints; an untrusted
     * application is reported.
     */
    public boolean isTrusted(List<String> certificates, SsoEventReporter reporter) {
        List<String> trusted = certificates != null ? certificates : Collections.<String>emptyList();
        boolean result = signature != null && trusted.contains(signature);
        if (!result) {
            reporter.reportUntrusted(packageName);
        }
        return result;
    }
}
