/*
 * Asks the launcher to add the app's home-screen widget, using the name, icon, preview and
 * description from the widget info provider. The outcome goes through a chain of three listeners,
 * run in order: one shows a result toast, one records the install status in notification
 * preferences, and one reports the result to statistics. The value passed to install reaches the
 * status updater and the logger unchanged. The code's own labels give result codes 0 to 4 as
 * successful, already installed, not available, failed and canceled.
 */
package ru.yandex.searchlib.widget;

import android.content.Context;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import ru.yandex.searchlib.ComponentInstaller;
import ru.yandex.searchlib.SplashConfig;
import ru.yandex.searchlib.common.R;
import ru.yandex.searchlib.notification.InstallStatusHelper;
import ru.yandex.searchlib.notification.NotificationPreferences;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.stat.AutoInstallStat;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.ArrayUtils;
import ru.yandex.searchlib.widget.autoinstall.AppWidgetInstaller;
import ru.yandex.searchlib.widget.autoinstall.AppWidgetUtils;

/*package*/ class WidgetInstaller implements ComponentInstaller {

    private final Context context;
    /**
     * Shared with each status updater, which reads and writes the widget install status stored
     * under action 2.
     */
    private final NotificationPreferences preferences;
    private final WidgetInfoProvider infoProvider;
    /**
     * Built once from the constructor's logger and shared by every logger listener this installer
     * creates.
     */
    private final AutoInstallStat stat;

    WidgetInstaller(Context context,
                    WidgetInfoProvider infoProvider,
                    SplashConfig splashConfig,
                    NotificationPreferences preferences,
                    LocalPreferencesHelper localPreferencesHelper,
                    MetricaLogger logger) {
        this.context = context.getApplicationContext();
        this.infoProvider = infoProvider;
        this.preferences = preferences;
        stat = new AutoInstallStat(logger);
    }

    @Override
    public void install(int n) {
        final Context context = this.context;
        // A new listener chain is built for each call, so each request carries its own n into the
        // status updater and logger.
        AppWidgetUtils.requestWidgetInstall(context, context.getPackageName(),
                infoProvider.getWidgetClass().getCanonicalName(),
                0, 0, 0,
                infoProvider.getWidgetName(context),
                infoProvider.getWidgetIcon(context),
                infoProvider.getWidgetPreview(context),
                infoProvider.getWidgetDescription(context),
                false, new AppWidgetInstallListenerChain(
                        new WidgetInstallToast(context),
                        new WidgetInstallStatusUpdater(preferences, n),
                        new WidgetInstallLogger(stat, n)));
    }

    /*package*/ static class WidgetInstallToast implements AppWidgetInstaller.AppWidgetInstallListener {

        private final Context context;

        /* package */ WidgetInstallToast(final Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public final void onInstallFinished(final String packageName,
                                            final String clzzName,
                                            final int addWidgetResult,
                                            final int[] widgetIds,
                                            final boolean silent) {
            // A silent result shows no toast, but the status updater and logger still run, because
            // only this listener checks the flag.
            if (silent) {
                return;
            }

            // Set in every branch that goes on to the toast; the default branch returns first.
            final int messageResourceId;
            switch (addWidgetResult) {
                case 1: // already installed
                    messageResourceId = R.string.searchlib_widget_install_result_already_installed;
                    break;
                case 0: // successful
                    messageResourceId = R.string.searchlib_widget_install_result_successful;
                    break;
                case 2: // not available
                    messageResourceId = R.string.searchlib_widget_install_result_unavailable;
                    break;
                case 3: // failed
                    messageResourceId = R.string.searchlib_widget_install_result_failed;
                    break;
                // Any other code, such as 4 for canceled, shows nothing.
                default:
                    return;
            }

            Toast.makeText(context, messageResourceId, Toast.LENGTH_LONG).show();
        }

    }

    /*package*/ static class WidgetInstallStatusUpdater implements AppWidgetInstaller.AppWidgetInstallListener {

        private final NotificationPreferences preferences;
        /**
         * Status value written when the install succeeds.
         */
        private final int n;

        /*package*/ WidgetInstallStatusUpdater(final NotificationPreferences preferences,
                                           final int n) {
            this.preferences = preferences;
            this.n = n;
        }

        @Override
        public final void onInstallFinished(final String packageName,
                                            final String clzzName,
                                            final int addWidgetResult,
                                            final int[] widgetIds,
                                            final boolean silent) {
            final NotificationPreferences preferences = this.preferences;
            final int n = this.n;

            // Every change goes through this one editor, which is applied once at the end.
            final NotificationPreferences.Editor editor = preferences.edit();

            // 2 is the widget install action, result codes match the toast messages
            switch (addWidgetResult) {
                case 1: // already installed
                    // An already-installed result overwrites the status with 5 only when it is
                    // pending or idle; any other stored status is left as it is.
                    final int prevValue = preferences.getInstallStatus(2);
                    if (InstallStatusHelper.isPending(prevValue) || InstallStatusHelper.isIdle(prevValue)) {
                        editor.setInstallStatus(2, 5);
                    }
                    break;
                case 0: // successful
                    // On success the status becomes the n given to install.
                    editor.setInstallStatus(2, n);
                    break;
                case 2: // not available
                case 3: // failed
                    // Not available and failed both record status 6.
                    editor.setInstallStatus(2, 6);
                    break;
                case 4: // canceled
                    // A cancel only clears a pending request: the action's stored data is reset
                    // and its status set to 0. In any other state nothing changes.
                    if (InstallStatusHelper.isPending(preferences.getInstallStatus(2))) {
                        editor.reset(2);
                        editor.setInstallStatus(2, 0);
                    }
                    break;
            }

            // Runs even when no branch changed anything, for example on an unknown code.
            editor.apply();
        }

    }

    /*package*/ static class WidgetInstallLogger implements AppWidgetInstaller.AppWidgetInstallListener {

        private final AutoInstallStat stat;
        private final int n;

        WidgetInstallLogger(final AutoInstallStat stat, final int n) {
            this.stat = stat;
            this.n = n;
        }

        @Override
        public final void onInstallFinished(final String packageName, final String clzzName,
                final int addWidgetResult, final int[] widgetIds, final boolean silent) {
            // Every result is reported, silent or not, along with the widget class name and n.
            stat.reportInstallResult(clzzName, n, addWidgetResult);
        }

    }

    /*package*/ static class AppWidgetInstallListenerChain implements AppWidgetInstaller.AppWidgetInstallListener {

        private final Collection<AppWidgetInstaller.AppWidgetInstallListener> listeners;

        /*package*/ AppWidgetInstallListenerChain(final AppWidgetInstaller.AppWidgetInstallListener... listeners) {
            // A null or empty array gives an empty list, and the chain then does nothing;
            // otherwise the list is a view backed by the given array.
            this.listeners = !ArrayUtils.isEmpty(listeners) ? Arrays.asList(listeners) : Collections.<AppWidgetInstaller.AppWidgetInstallListener>emptyList();
        }

        @Override
        public final void onInstallFinished(final String packageName,
                                            final String clzzName,
                                            final int addWidgetResult,
                                            final int[] widgetIds,
                                            final boolean silent) {
            // Listeners run in the order they were passed in, and an exception from one stops the
            // rest.
            for (final AppWidgetInstaller.AppWidgetInstallListener listener : listeners) {
                listener.onInstallFinished(packageName, clzzName, addWidgetResult, widgetIds, silent);
            }
        }

    }

}
