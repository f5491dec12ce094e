package com.yandex.passport.internal.sso;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import com.yandex.passport.internal.report.EventReporter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

/**
 * Finds the installed applications that share accounts with the host app (single sign-on): the
 * context and the reporter of what it finds (NetworkStatusReporter 14).
 */
public class SsoApplicationsResolver {
    public final Context context;
    public final EventReporter eventReporter;
    /**
     * SHA-256 fingerprints (upper-case hex) of the signing certificates whose applications are
     * trusted to share accounts. None is given to the SDK here, so no application is trusted.
     */
    public final List<String> certificates = Collections.emptyList();

    public SsoApplicationsResolver(Context context, EventReporter eventReporter) {
        this.context = context;
        this.eventReporter = eventReporter;
    }

    /**
     * The installed application of the package with its signing certificate's fingerprint, or null
     * (reported) when the package is not installed.
     */
    @SuppressWarnings("deprecation")
    public SsoApplication findApplication(String packageName, SsoEventReporter reporter) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            reporter.reportNotFound(packageName, e);
            return null;
        }
        Signature[] signatures = info.signatures;
        String signature = signatures != null && signatures.length > 0 ? fingerprint(signatures[0].toByteArray()) : null;
        return new SsoApplication(packageName, signature);
    }

    private static String fingerprint(byte[] certificate) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
