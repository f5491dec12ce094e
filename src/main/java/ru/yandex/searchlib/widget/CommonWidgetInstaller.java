/*
 * Requests placement of one app widget provider's widget and fans the outcome out to listeners.
 * installWidget hands AppWidgetUtils the host package, the provider's canonical class name, the
 * target rectangle, a backoff for checking the result and a listener chain. The chain calls, in
 * order, the install logger, an optional result toast and the caller's listener.
 * WidgetInstallLogger forwards each result code to AutoInstallStat with a fixed source.
 * WidgetInstallToast maps codes 0 to 3 to the installed, cancelled, failed and error messages.
 */
package ru.yandex.searchlib.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.Toast;

import searchlib.widget.install.ui.res.strings.ToastMessages;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.stat.AutoInstallStat;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.ArrayUtils;
import ru.yandex.searchlib.widget.autoinstall.AppWidgetInstallListener;
import ru.yandex.searchlib.widget.autoinstall.AppWidgetUtils;
import ru.yandex.searchlib.widget.autoinstall.InstallationCheckBackoff;

public class CommonWidgetInstaller {
    private final Context appContext;
    private final Class<?> widgetProviderClass;
    private final LocalPreferencesHelper preferencesHelper;
    private final AutoInstallStat autoInstallStat;
    private final MetricaLogger metricaLogger;
    private final InstalledWidgetsChecker installedWidgetsChecker;
    private final WidgetInstallLogger installLogger;

    public CommonWidgetInstaller(Context context, Class<? extends AppWidgetProvider> widgetProviderClass,
            LocalPreferencesHelper preferencesHelper, MetricaLogger metricaLogger,
            AutoInstallStat autoInstallStat, WidgetInstallLogger installLogger) {
        // Keeps the application context, so the installer never holds on to an Activity.
        this.appContext = context.getApplicationContext();
        this.widgetProviderClass = widgetProviderClass;
        this.preferencesHelper = preferencesHelper;
        this.autoInstallStat = autoInstallStat;
        this.metricaLogger = metricaLogger;
        this.installedWidgetsChecker = new InstalledWidgetsChecker(appContext);
        this.installLogger = installLogger;
    }

    public void installWidget(int x, int y, int width, int height, boolean background, boolean showToast,
            InstallationCheckBackoff installationCheckBackoff, AppWidgetInstallListener listener) {
        // The toast listener is always built but joins the chain only when showToast is true. A
        // null entry is skipped by the chain.
        WidgetInstallToast toast = new WidgetInstallToast(appContext);
        AppWidgetInstallListenerChain listenerChain = new AppWidgetInstallListenerChain(installLogger,
                showToast ? toast : null, listener);
        // x, y, width and height pass through unchanged. background is forwarded so listeners can
        // tell a silent install from a visible one.
        AppWidgetUtils.installAppWidget(appContext, appContext.getPackageName(),
                widgetProviderClass.getCanonicalName(), 0, 0, 0, x, y, width, height, background, listenerChain,
                installationCheckBackoff);
    }

    /**
     * Records every result, background or not, tagged with the source number given at
     * construction.
     */
    public static class WidgetInstallLogger implements AppWidgetInstallListener {
        private final AutoInstallStat autoInstallStat;
        private final int source;

        WidgetInstallLogger(AutoInstallStat autoInstallStat, int source) {
            this.autoInstallStat = autoInstallStat;
            this.source = source;
        }

        @Override
        public void onInstallResult(String widgetClass, String widgetPackage, int resultCode, int[] widgetIds,
                boolean background) {
            autoInstallStat.logInstallResult(widgetPackage, source, resultCode);
        }
    }

    static class WidgetInstallToast implements AppWidgetInstallListener {
        private final Context appContext;

        WidgetInstallToast(Context context) {
            appContext = context.getApplicationContext();
        }

        @Override
        public void onInstallResult(String widgetClass, String widgetPackage, int resultCode, int[] widgetIds,
                boolean background) {
            // Background installs never show a toast.
            if (background) {
                return;
            }

            int resId = 0;
            switch (resultCode) {
                case 2:
                    resId = ToastMessages.widgetInstallFailed;
                    break;

                case 1:
                    resId = ToastMessages.widgetInstallCancelled;
                    break;

                case 3:
                    resId = ToastMessages.widgetInstallError;
                    break;

                case 0:
                    resId = ToastMessages.widgetInstalled;
                    break;

                // Any other result code, for example 4, shows nothing.
                default:
                    return;
            }

            // Shown on the application context, so the toast can outlive the calling screen.
            Toast.makeText(appContext, resId, Toast.LENGTH_LONG).show();
        }
    }

    static class AppWidgetInstallListenerChain implements AppWidgetInstallListener {
        private final Collection<AppWidgetInstallListener> listeners;

        AppWidgetInstallListenerChain(AppWidgetInstallListener... listeners) {
            // Arrays.asList wraps the given array without copying and keeps the call order. An
            // array that ArrayUtils reports as empty gives an empty list.
            this.listeners = ArrayUtils.isEmpty(listeners) ? Collections.emptyList() : Arrays.asList(listeners);
        }

        @Override
        public void onInstallResult(String widgetClass, String widgetPackage, int resultCode, int[] widgetIds,
                boolean background) {
            // Listeners are called in the order they were passed, and null entries are skipped. An
            // exception from one listener stops the rest.
            for (AppWidgetInstallListener listener : listeners) {
                if (listener != null) {
                    listener.onInstallResult(widgetClass, widgetPackage, resultCode, widgetIds, background);
                }
            }
        }
    }
}
