// Stand-in: the sign-in SDK's application signature check, not in the tree; no signature is known as a production or development one.
package signatures;

import android.content.pm.PackageManager;

public final class SignatureReader {
    /** What an application's signature was recognised as: c = production, b = development. */
    public static final class SignatureInfo {
        public boolean c() {
            return false;
        }

        public boolean b() {
            return false;
        }
    }

    public static SignatureInfo read(PackageManager packageManager, String packageName) {
        return new SignatureInfo();
    }
}
