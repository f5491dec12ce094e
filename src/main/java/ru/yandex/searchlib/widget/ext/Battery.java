package ru.yandex.searchlib.widget.ext;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** The battery state the system last broadcast. */
public final class Battery {

    private Battery() {
    }

    public static final class State {
        /** Charge in percent, or -1 when unknown. */
        public final int level;
        public final boolean charging;

        public State(int level, boolean charging) {
            this.level = level;
            this.charging = charging;
        }
    }

    public static State getState(Context context) {
        final Intent status = context.getApplicationContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (status == null) {
            return new State(-1, false);
        }
        final int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        final int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        final int plugged = status.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        final boolean charging = plugged == BatteryManager.BATTERY_STATUS_CHARGING
                || plugged == BatteryManager.BATTERY_STATUS_FULL;
        final int percent = level >= 0 && scale > 0 ? level * 100 / scale : -1;
        return new State(percent, charging);
    }
}
