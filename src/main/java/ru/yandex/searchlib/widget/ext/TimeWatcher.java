/*
 * Watches system time changes so the widget can refresh its clock. create picks one of two
 * implementations by API level. On API 17 and above, register and unregister do nothing. Below
 * that, a broadcast receiver is registered on the application context for time ticks, time changes
 * and time-zone changes. Each of these starts the widget's UPDATE_TIME action. A volatile flag
 * plus a lock makes repeated register or unregister calls harmless, and unregister only acts after
 * a successful register.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.widget.ext.compat.WidgetActionStarterHelper;

/* internal visibility */
abstract class TimeWatcher {

    /**
     * For example, SDK 16 gets TimeWatcherApi15 and SDK 17 or later gets TimeWatcherApi17.
     */
    public static TimeWatcher create() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ?
                new TimeWatcherApi17() : new TimeWatcherApi15();
    }

    /**
     * Private constructor: only the nested classes in this file can extend TimeWatcher.
     */
    private TimeWatcher() {
    }

    abstract void register(Context context);

    abstract void unregister(Context context);

    static class TimeReceiver extends BroadcastReceiver {

        public TimeReceiver() {
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            SearchLibInternalCommon.logReceivedIntent("TimeWatcher.TimeReceiver", "onReceive", intent);
            if (intent == null) {
                return;
            }
            final String action = intent.getAction();
            Log.d("[SL:TimeWatcher.TimeReceiver]", "onReceive: " + action);
            // Any other action that reaches the receiver is ignored.
            if (Intent.ACTION_TIME_CHANGED.equals(action)
                    || Intent.ACTION_TIME_TICK.equals(action)
                    || Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
                WidgetActionStarterHelper.startAction(context,
                        "ru.yandex.searchlib.widget.UPDATE_TIME");
            }
        }
    }

    static abstract class TimeWatcherWithBroadcastReceiver extends TimeWatcher {

        private final Object lock = new Object();
        /**
         * Volatile, so the unlocked fast-path check sees a value written by another thread.
         */
        private volatile boolean registered = false;

        private TimeWatcherWithBroadcastReceiver() {
        }

        abstract BroadcastReceiver receiver();

        abstract IntentFilter intentFilter();

        @Override
        final void register(final Context context) {
            // Fast path without locking for the common case where registration already happened.
            if (registered) {
                return;
            }
            synchronized (lock) {
                // Checked again under the lock, because another thread may have registered between
                // the first check and acquiring the lock.
                if (registered) {
                    return;
                }
                // Both register and unregister use the application context, so the receiver is
                // removed from the same context it was added to, whatever Context the caller
                // passes.
                final Context applicationContext = context.getApplicationContext();
                applicationContext.registerReceiver(receiver(), intentFilter());
                registered = true;
            }

        }

        @Override
        final void unregister(final Context context) {
            if (!registered) {
                return;
            }
            synchronized (lock) {
                // Same double check as register, so two racing unregister calls unregister the
                // receiver only once.
                if (!registered) {
                    return;
                }
                final Context applicationContext = context.getApplicationContext();
                applicationContext.unregisterReceiver(receiver());
                registered = false;
            }

        }
    }

    static class TimeWatcherApi15 extends TimeWatcherWithBroadcastReceiver {

        /**
         * One static filter shared by all instances; it is built once when the class loads.
         */
        private static final IntentFilter filter;
        static {
            filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        }

        /**
         * The same receiver instance must be handed to both registerReceiver and
         * unregisterReceiver, so it is created once per watcher.
         */
        private final TimeReceiver receiver = new TimeReceiver();

        @Override
        final BroadcastReceiver receiver() {
            return receiver;
        }

        @Override
        final IntentFilter intentFilter() {
            return filter;
        }
    }

    static class TimeWatcherApi17 extends TimeWatcher {

        // Registration is a no-op on this API level
        @Override
        final void register(final Context context) {
        }

        @Override
        final void unregister(final Context context) {
        }

    }

}
