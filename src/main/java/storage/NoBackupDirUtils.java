package storage;

import android.content.Context;

import java.io.File;

/** The app's no-backup files directory (androidx.core's ContextCompat). */
public final class NoBackupDirUtils {
    private NoBackupDirUtils() {
    }

    public static File getNoBackupDir(Context context) {
        return androidx.core.content.ContextCompat.getNoBackupFilesDir(context);
    }
}
