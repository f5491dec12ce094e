package ru.yandex.searchlib.widget.autoinstall;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.yandex.searchlib.util.Log;

/**
 * Asks the launcher to place a widget of the app (AppWidgetManager.requestPinAppWidget) and
 * watches, with the given backoff, for a new widget id of that provider; the outcome goes to the
 * listener (codes in AppWidgetInstallListener).
 */
public final class AppWidgetUtils {
    private static final String TAG = "[SL:AppWidgetUtils]";

    private AppWidgetUtils() {
    }

    /**
     * screen, container and flags, and the cell position and size x, y, width, height, are the
     * placement the caller wants; the pin request lets the launcher choose the place, so they are
     * only logged. background: the request was not started by the user (no toast).
     */
    public static void installAppWidget(final Context context, final String widgetPackage,
            final String widgetClass, final int screen, final int container, final int flags,
            final int x, final int y, final int width, final int height, final boolean background,
            final AppWidgetInstallListener listener, final InstallationCheckBackoff backoff) {
        final Context appContext = context.getApplicationContext();
        final AppWidgetManager manager = AppWidgetManager.getInstance(appContext);
        final ComponentName provider = new ComponentName(widgetPackage, widgetClass);
        Log.d(TAG, "install " + provider.flattenToShortString() + " at " + x + "," + y + " size " + width + "x" + height);
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || !manager.isRequestPinAppWidgetSupported()) {
            report(listener, widgetClass, widgetPackage, AppWidgetInstallListener.RESULT_UNAVAILABLE, null, background);
            return;
        }
        final Set<Integer> before = toSet(manager.getAppWidgetIds(provider));
        final boolean requested;
        try {
            requested = manager.requestPinAppWidget(provider, null, null);
        } catch (RuntimeException e) {
            Log.e(TAG, "requestPinAppWidget", e);
            report(listener, widgetClass, widgetPackage, AppWidgetInstallListener.RESULT_ERROR, null, background);
            return;
        }
        if (!requested) {
            report(listener, widgetClass, widgetPackage, AppWidgetInstallListener.RESULT_FAILED, null, background);
            return;
        }
        new Checker(manager, provider, before, backoff, listener, widgetClass, widgetPackage, background).next();
    }

    /** Checks for new ids of the provider after each backoff delay; gives up as cancelled. */
    private static final class Checker implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final AppWidgetManager manager;
        private final ComponentName provider;
        private final Set<Integer> before;
        private final InstallationCheckBackoff backoff;
        private final AppWidgetInstallListener listener;
        private final String widgetClass;
        private final String widgetPackage;
        private final boolean background;
        private int attempt;

        Checker(AppWidgetManager manager, ComponentName provider, Set<Integer> before,
                InstallationCheckBackoff backoff, AppWidgetInstallListener listener, String widgetClass,
                String widgetPackage, boolean background) {
            this.manager = manager;
            this.provider = provider;
            this.before = before;
            this.backoff = backoff != null ? backoff : InstallationCheckBackoffs.getDefault();
            this.listener = listener;
            this.widgetClass = widgetClass;
            this.widgetPackage = widgetPackage;
            this.background = background;
        }

        void next() {
            final long delay = backoff.getDelayMs(attempt++);
            if (delay < 0) {
                report(listener, widgetClass, widgetPackage, AppWidgetInstallListener.RESULT_CANCELLED, null, background);
            } else {
                handler.postDelayed(this, delay);
            }
        }

        @Override
        public void run() {
            final List<Integer> added = new ArrayList<>();
            final int[] ids = manager.getAppWidgetIds(provider);
            if (ids != null) {
                for (int id : ids) {
                    if (!before.contains(id)) {
                        added.add(id);
                    }
                }
            }
            if (added.isEmpty()) {
                next();
                return;
            }
            final int[] widgetIds = new int[added.size()];
            for (int i = 0; i < widgetIds.length; i++) {
                widgetIds[i] = added.get(i);
            }
            report(listener, widgetClass, widgetPackage, AppWidgetInstallListener.RESULT_INSTALLED, widgetIds, background);
        }
    }

    private static Set<Integer> toSet(int[] ids) {
        final Set<Integer> set = new HashSet<>();
        if (ids != null) {
            for (int id : ids) {
                set.add(id);
            }
        }
        return set;
    }

    private static void report(AppWidgetInstallListener listener, String widgetClass, String widgetPackage,
            int resultCode, int[] widgetIds, boolean background) {
        if (listener != null) {
            listener.onInstallResult(widgetClass, widgetPackage, resultCode, widgetIds != null ? widgetIds : new int[0],
                    background);
        }
    }
}
