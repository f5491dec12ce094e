package ru.yandex.searchlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {

    /** No connection. */
    public static final int CONNECTION_NONE = 0;
    /** Wi-Fi, the same value as {@link ConnectivityManager#TYPE_WIFI}. */
    public static final int CONNECTION_WIFI = ConnectivityManager.TYPE_WIFI;
    /** Any other connection. */
    public static final int CONNECTION_OTHER = 2;

    private NetworkUtil() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm != null ? cm.getActiveNetworkInfo() : null;
    }

    public static boolean isNetworkAvailable(Context context) {
        final NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static int getConnectionType(Context context) {
        final NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return CONNECTION_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? CONNECTION_WIFI : CONNECTION_OTHER;
    }

    public static int getNetworkType(Context context) {
        return getConnectionType(context);
    }
}
