package ru.yandex.common.clid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.ApplicationUtils;

/**
 * On while this app still waits for the clids of the other applications carrying the library:
 * a package installed or updated may be one of them, so the clids are read again.
 */
public class ClidBroadcastReceiver extends BroadcastReceiver {

    public static void enable(final Context context) {
        ApplicationUtils.setComponentEnabled(context, ClidBroadcastReceiver.class, true);
    }

    public static void disable(final Context context) {
        ApplicationUtils.setComponentEnabled(context, ClidBroadcastReceiver.class, false);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        SearchLibInternalCommon.logIntent("ClidBroadcastReceiver", "onReceive", intent);
        if (!SearchLibInternalCommon.hasImplOrInitializer()) {
            return;
        }
        SearchLibInternalCommon.getClidManager().reloadClids();
    }
}
