package D1;

import android.content.pm.PackageManager;

/** androidx.core's PackageManager flags helper under its shrunk name: the application-info flags of a plain query. */
public final class e_2 {
    private e_2() {
    }

    /** No flags (API 33's ApplicationInfoFlags form of 0). */
    public static PackageManager.ApplicationInfoFlags b() {
        return PackageManager.ApplicationInfoFlags.of(0);
    }
}
