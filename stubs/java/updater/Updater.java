// Stand-in: the self-updater library's updater, not in the tree; keeps the update package it downloaded (none is ever
// offered here) in its folder and drops it once the app has been replaced.
package updater;

import android.content.Context;

import java.io.File;

import config.DynamicConfig;

public final class Updater {
    public final Context context;
    public final DynamicConfig dynamicConfig;

    public Updater(Context context, DynamicConfig dynamicConfig) {
        this.context = context;
        this.dynamicConfig = dynamicConfig;
    }

    /** The folder of the downloaded update packages. */
    public File updatesDir() {
        return new File(context.getFilesDir(), "updater");
    }

    /** The app has been replaced: a downloaded package is installed or outdated now, so it is removed. */
    public void onAppUpdated() {
        File[] packages = updatesDir().listFiles();
        if (packages != null) {
            for (File file : packages) {
                file.delete();
            }
        }
    }
}
