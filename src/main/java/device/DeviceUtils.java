package device;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.os.UserManagerCompat;

/**
 * Questions about the device's state.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * The application's context, as the settings holders fetch it before reading their first-launch
     * keys (the result is not needed by them).
     */
    public static Context prepare(Application application) {
        return application.getApplicationContext();
    }

    /**
     * Whether the user's storage is unlocked (direct boot is over), so that the stores and the components
     * built over them can be read; before that the callers wait for the unlock.
     */
    /** Whether the user has unlocked the device since boot (the same check as isReady). */
    public static boolean isUserUnlocked(Context context) {
        return isReady(context);
    }

    public static boolean isReady(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }

    /** Whether the active network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether the metrics library may run here: only in the app's main process (the one named
     * after the package), the library's own rule; other processes buffer their events.
     */
    public static boolean shouldUseAppMetrica(Context context) {
        String process = android.os.Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        return process == null || process.equals(context.getPackageName());
    }

    /** The screen is in landscape orientation now (ContextCondition's wide-and-landscape check). */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }
}
