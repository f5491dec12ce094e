package app.packages;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.yandex.passport.internal.entities.g_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Reads an installed package's signature info (its signing certificate's SHA-256 fingerprint) for the
 * sign-in entry point's caller check (sybeza.DeferredCall kind 3): loadSignature for the calling
 * package, loadOwnSignature for this app.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static g_2 loadSignature(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        Signature[] signatures = info.signatures;
        byte[] certificate = signatures == null || signatures.length == 0 ? new byte[0] : signatures[0].toByteArray();
        return new g_2(MessageDigest.getInstance("SHA-256").digest(certificate));
    }

    public static g_2 loadOwnSignature(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        return loadSignature(packageManager, packageName);
    }
}
