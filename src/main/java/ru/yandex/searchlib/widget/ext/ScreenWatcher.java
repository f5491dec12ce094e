/*
 * Follows screen on and off events and passes each one to a list of listeners. The static filter
 * matches the two screen actions, and the inner receiver maps each action to a boolean and calls
 * notifyListeners. notifyScreenState does the same for a state learned some other way and also
 * stores it in screenOn, the only place in this class that writes that field. Each listener is
 * called with the application context, and an exception from one listener is logged so that the
 * rest are still called.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.Log;

class ScreenWatcher {
    /**
     * Shared by all instances and filled once in the static block below, so a receiver registered
     * with it gets only ACTION_SCREEN_ON and ACTION_SCREEN_OFF.
     */
    static final IntentFilter screenFilter = new IntentFilter();
    /**
     * A synchronized list, so addListener may be called from a thread other than the one that
     * delivers broadcasts.
     */
    final List<ScreenStateChangeListener> listeners =
            Collections.synchronizedList(new LinkedList<ScreenStateChangeListener>());
    final Object lock = new Object();
    volatile boolean screenOn = false;
    final BroadcastReceiver screenReceiver = new ScreenOnOffReceiver();
    /** Whether screenReceiver is registered (the widget service registers it, under lock). */
    volatile boolean registered = false;

    static {
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    public ScreenWatcher() {
    }

    final void notifyListeners(final Context context, final boolean screenOn) {
        for (ScreenStateChangeListener listener : listeners) {
            try {
                // The application context is passed rather than the receiver's context, and an
                // exception is caught here so that one failing listener does not block the rest.
                listener.onScreenStateChanged(context.getApplicationContext(), screenOn);
            } catch (Exception e) {
                Log.e("[SL:ScreenWatcher]", "", e);
            }
        }
    }

    /** Tells the listeners the screen's state now (the receiver tells only later changes). */
    final void notifyScreenState(final Context context, final boolean screenOn) {
        this.screenOn = screenOn;
        notifyListeners(context, screenOn);
    }

    public final void addListener(final ScreenStateChangeListener listener) {
        listeners.add(listener);
    }

    class ScreenOnOffReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            SearchLibInternalCommon.logIntent("ScreenOnOffReceiver", "onReceive", intent);
            if (intent == null) {
                return;
            }
            final String action = intent.getAction();
            // Both null and empty actions return here, which keeps a null action out of the String
            // switch below.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // Any action other than the two screen actions matches no case and is ignored.
            switch (action) {
                case Intent.ACTION_SCREEN_ON:
                    notifyListeners(context, true);
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    notifyListeners(context, false);
                    break;
            }
        }
    }

    /**
     * Called once for each screen change, with true for on and false for off.
     */
    interface ScreenStateChangeListener {
        void onScreenStateChanged(Context applicationContext, boolean screenOn);
    }
}
