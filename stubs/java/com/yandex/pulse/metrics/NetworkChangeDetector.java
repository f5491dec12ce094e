// Stand-in: the maker's metrics library's network change receiver, not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

public final class NetworkChangeDetector extends BroadcastReceiver {
    public static final int detectorVersion = 1;
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final IntentFilter intentFilter = new IntentFilter();
    public boolean registered;
    public boolean checkOnRegister;
    public boolean ignoreNextBroadcast;
    public int connectionType;

    public NetworkChangeDetector(Context context, Object recorder) {
        this.context = context;
    }

    public void checkConnection() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
