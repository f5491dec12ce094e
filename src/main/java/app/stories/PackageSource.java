/*
 * Holds the PackageManager and a package name array that stays null until something assigns it.
 */
package app.stories;

import android.content.pm.PackageManager;

public final class PackageSource {
    public final PackageManager packageManager;
    public String[] packageNames;

    public PackageSource(PackageManager packageManager) {
        this.packageManager = packageManager;
    }
}
