package ru.yandex.searchlib.widget.ext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import ru.yandex.searchlib.widget.ext.compat.WidgetActionStarterHelper;

/**
 * The widget service's battery watcher: while started (a widget shows a "Battery" element) and the
 * screen is on, every change of the charge or of charging redraws the widgets' battery element
 * (the UPDATE_BATTERY action). The screen turning off pauses it; on again, it resumes and redraws.
 */
class BroadcastReceiverBatteryWatcher extends BroadcastReceiver implements ScreenWatcher.ScreenStateChangeListener {
    private boolean started;
    private boolean screenOn = true;
    private boolean registered;
    private int lastLevel = Integer.MIN_VALUE;
    private boolean lastCharging;

    /** Starts watching (again a no-op when started). */
    public synchronized void start(final Context context) {
        started = true;
        update(context.getApplicationContext());
    }

    /** Stops watching. */
    public synchronized void stop(final Context context) {
        started = false;
        update(context.getApplicationContext());
    }

    @Override
    public synchronized void onScreenStateChanged(final Context applicationContext, final boolean screenOn) {
        this.screenOn = screenOn;
        update(applicationContext);
    }

    /** Registers the receiver while started with the screen on, unregisters it otherwise. */
    private void update(final Context appContext) {
        final boolean watch = started && screenOn;
        if (watch && !registered) {
            registered = true;
            lastLevel = Integer.MIN_VALUE;
            // The sticky broadcast is delivered at once, so the element is redrawn on (re)start.
            appContext.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } else if (!watch && registered) {
            registered = false;
            appContext.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final Battery.State state = Battery.getState(context);
        synchronized (this) {
            if (state.level == lastLevel && state.charging == lastCharging) {
                return;
            }
            lastLevel = state.level;
            lastCharging = state.charging;
        }
        WidgetActionStarterHelper.startAction(context, "ru.yandex.searchlib.widget.UPDATE_BATTERY");
    }
}
